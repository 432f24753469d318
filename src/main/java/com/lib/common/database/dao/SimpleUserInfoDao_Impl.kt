/*
 * Implements simple_user_info access on a RoomDatabase, using insertion, deletion and update
 * adapters built once in init. Each write runs in a transaction that commits only once
 * setTransactionSuccessful is reached, so an exception rolls the change back. getUser reads one
 * row at once and throws when none matches. getAllUsers returns LiveData that reruns its query
 * through the invalidation tracker whenever simple_user_info changes.
 */
package com.lib.common.database.dao

import androidx.room.util.query

import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import com.lib.common.database.entity.SimpleUserInfo

import androidx.room.util.getColumnIndexOrThrow

import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class SimpleUserInfoDao_Impl(
    __db: RoomDatabase
) : SimpleUserInfoDao() {
  /**
   * Every adapter and query here is built on this one database instance.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfSimpleUserInfo: EntityInsertionAdapter<SimpleUserInfo>

  private val __deletionAdapterOfSimpleUserInfo: EntityDeletionOrUpdateAdapter<SimpleUserInfo>

  private val __updateAdapterOfSimpleUserInfo: EntityDeletionOrUpdateAdapter<SimpleUserInfo>

  init {
    this.__db = __db
    this.__insertionAdapterOfSimpleUserInfo = SimpleUserInfoInsertionAdapter(__db)
    this.__deletionAdapterOfSimpleUserInfo = SimpleUserInfoDeletionAdapter(__db)
    this.__updateAdapterOfSimpleUserInfo = SimpleUserInfoUpdateAdapter(__db)
  }

  /**
   * Runs the parent's insertOrUpdate logic inside one transaction, so its steps commit together or
   * not at all.
   */
  override fun insertOrUpdate(obj: SimpleUserInfo): Unit {
    __db.beginTransaction()
    try {
      super@SimpleUserInfoDao_Impl.insertOrUpdate(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun delete(obj: SimpleUserInfo): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfSimpleUserInfo.handle(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The adapter's SQL is INSERT OR IGNORE, so a user clashing with a stored key is skipped and -1
   * comes back instead of a row id.
   */
  override fun insert(obj: SimpleUserInfo): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfSimpleUserInfo.insertAndReturnId(obj)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns how many rows the UPDATE changed; 0 means no stored row had this UID.
   */
  override fun update(obj: SimpleUserInfo): Int {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _total: Int = __updateAdapterOfSimpleUserInfo.handle(obj)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  override fun insertOrUpdate(objList: MutableList<SimpleUserInfo>): Unit {
    __db.beginTransaction()
    try {
      super@SimpleUserInfoDao_Impl.insertOrUpdate(objList)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun delete(obj: MutableList<SimpleUserInfo>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfSimpleUserInfo.handleMultiple(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns one id per user in list order, with -1 for each ignored insert.
   */
  override fun insert(obj: MutableList<SimpleUserInfo>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: List<Long> = __insertionAdapterOfSimpleUserInfo.insertAndReturnIdsList(obj)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Each user is updated in turn under one transaction, so a failing row also undoes the rows
   * before it.
   */
  override fun update(obj: MutableList<SimpleUserInfo>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __updateAdapterOfSimpleUserInfo.handleMultiple(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * uid is bound as text to the single placeholder, and only the first matching row is read.
   */
  override fun getUser(uid: String): SimpleUserInfo {
    val _sql: String = "SELECT * FROM simple_user_info WHERE UID = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, uid)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfUID: Int = getColumnIndexOrThrow(_cursor, "UID")
      val _cursorIndexOfApStatus: Int = getColumnIndexOrThrow(_cursor, "ApStatus")
      val _cursorIndexOfHeadImage: Int = getColumnIndexOrThrow(_cursor, "HeadImage")
      val _cursorIndexOfNickName: Int = getColumnIndexOrThrow(_cursor, "NickName")
      val _cursorIndexOfUserNumber: Int = getColumnIndexOrThrow(_cursor, "UserNumber")
      val _result: SimpleUserInfo
      if (_cursor.moveToFirst()) {
        val _tmpUID: Int
        _tmpUID = _cursor.getInt(_cursorIndexOfUID)
        val _tmpApStatus: Int
        _tmpApStatus = _cursor.getInt(_cursorIndexOfApStatus)
        val _tmpHeadImage: String
        _tmpHeadImage = _cursor.getString(_cursorIndexOfHeadImage)
        val _tmpNickName: String
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName)
        val _tmpUserNumber: Int
        _tmpUserNumber = _cursor.getInt(_cursorIndexOfUserNumber)
        _result = SimpleUserInfo(_tmpUID,_tmpApStatus,_tmpHeadImage,_tmpNickName,_tmpUserNumber)
      } else {
        // An empty result throws IllegalStateException instead of returning null, because the
        // declared return type is non-null.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.lib.common.database.entity.SimpleUserInfo>.")
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * No query runs here. It runs each time the returned LiveData computes: first when the LiveData
   * becomes active, and again after writes to simple_user_info.
   */
  override fun getAllUsers(): LiveData<List<SimpleUserInfo>> {
    val _sql: String = "SELECT * from simple_user_info"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _invalidationTracker: InvalidationTracker = __db.invalidationTracker
    val _tableNames: Array<String> = arrayOf("simple_user_info")
    // Every run of this callable shares the same query object, so call closes only its cursor and
    // leaves the query unreleased.
    val _computeFunction = object : Callable<List<SimpleUserInfo>?> {
      override fun call(): List<SimpleUserInfo> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfUID: Int = getColumnIndexOrThrow(_cursor, "UID")
          val _cursorIndexOfApStatus: Int = getColumnIndexOrThrow(_cursor, "ApStatus")
          val _cursorIndexOfHeadImage: Int = getColumnIndexOrThrow(_cursor, "HeadImage")
          val _cursorIndexOfNickName: Int = getColumnIndexOrThrow(_cursor, "NickName")
          val _cursorIndexOfUserNumber: Int = getColumnIndexOrThrow(_cursor, "UserNumber")
          val _result: MutableList<SimpleUserInfo> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: SimpleUserInfo
            val _tmpUID: Int
            _tmpUID = _cursor.getInt(_cursorIndexOfUID)
            val _tmpApStatus: Int
            _tmpApStatus = _cursor.getInt(_cursorIndexOfApStatus)
            val _tmpHeadImage: String
            _tmpHeadImage = _cursor.getString(_cursorIndexOfHeadImage)
            val _tmpNickName: String
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName)
            val _tmpUserNumber: Int
            _tmpUserNumber = _cursor.getInt(_cursorIndexOfUserNumber)
            _item = SimpleUserInfo(_tmpUID,_tmpApStatus,_tmpHeadImage,_tmpNickName,_tmpUserNumber)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the pooled query only when the callable is garbage collected, because the
      // LiveData may rerun the callable any number of times before then.
      protected fun finalize() {
        _statement.release()
      }
    }
    // Room's tracker resolves views to their tables and throws IllegalArgumentException for an
    // unknown table before any LiveData is created.
    return _invalidationTracker.createLiveData(_tableNames, false, _computeFunction)
  }

  public companion object {
    /**
     * Empty, because every column maps directly to Int or String.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
