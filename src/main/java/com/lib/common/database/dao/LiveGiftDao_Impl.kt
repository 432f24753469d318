/*
 * Implements live_gift access on a RoomDatabase, pairing each write with a statement helper built
 * once in init. Every write runs between beginTransaction and endTransaction, so an exception
 * before setTransactionSuccessful rolls the change back. Reads acquire a pooled RoomSQLiteQuery
 * and map cursor rows to LiveGiftBean, then close the cursor and release the query in finally. The
 * insertOrUpdate overloads reuse the parent class's own logic but wrap it in one transaction.
 */
package com.lib.common.database.dao

import androidx.room.util.query

import androidx.room.util.appendPlaceholders

import androidx.sqlite.db.SupportSQLiteStatement

import android.database.Cursor

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement

import com.lib.common.entity.LiveGiftBean

import androidx.room.util.getColumnIndexOrThrow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class LiveGiftDao_Impl(
    __db: RoomDatabase
) : LiveGiftDao() {
  /**
   * Every adapter, statement and query below runs against this same database instance.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfLiveGiftBean: EntityInsertionAdapter<LiveGiftBean>

  private val __deletionAdapterOfLiveGiftBean: EntityDeletionOrUpdateAdapter<LiveGiftBean>

  private val __updateAdapterOfLiveGiftBean: EntityDeletionOrUpdateAdapter<LiveGiftBean>

  /**
   * Reused across calls; each acquire must be matched by a release so the statement can be handed
   * out again.
   */
  private val __preparedStmtOfUpdateCacheState: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfLiveGiftBean = LiveGiftInsertionAdapter(__db)
    this.__deletionAdapterOfLiveGiftBean = LiveGiftDeletionAdapter(__db)
    this.__updateAdapterOfLiveGiftBean = LiveGiftUpdateAdapter(__db)
    this.__preparedStmtOfUpdateCacheState = LiveGiftUpdateCacheStateStatement(__db)
  }

  /**
   * All the inserts and updates issued by the parent's insertOrUpdate share this one transaction,
   * so they commit together or not at all.
   */
  override fun insertOrUpdate(obj: LiveGiftBean): Unit {
    __db.beginTransaction()
    try {
      super@LiveGiftDao_Impl.insertOrUpdate(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun delete(obj: LiveGiftBean): Unit {
    // Rejects the call when it comes from a coroutine context tied to a Room suspending
    // transaction that this thread does not hold.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfLiveGiftBean.handle(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun insert(obj: LiveGiftBean): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The insert SQL is INSERT OR IGNORE, so a bean that clashes with a stored key leaves that
      // row unchanged and yields -1 instead of a row id.
      val _result: Long = __insertionAdapterOfLiveGiftBean.insertAndReturnId(obj)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  override fun update(obj: LiveGiftBean): Int {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Counts the rows the UPDATE changed, so 0 means no row had this bean's gift_id.
      val _total: Int = __updateAdapterOfLiveGiftBean.handle(obj)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  override fun insertOrUpdate(objList: MutableList<LiveGiftBean>): Unit {
    __db.beginTransaction()
    try {
      super@LiveGiftDao_Impl.insertOrUpdate(objList)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun delete(obj: MutableList<LiveGiftBean>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfLiveGiftBean.handleMultiple(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns one id per bean in list order, with -1 wherever the insert was ignored.
   */
  override fun insert(obj: MutableList<LiveGiftBean>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: List<Long> = __insertionAdapterOfLiveGiftBean.insertAndReturnIdsList(obj)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  override fun update(obj: MutableList<LiveGiftBean>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The UPDATE runs once per bean inside this transaction, so one failure rolls back the whole
      // list.
      __updateAdapterOfLiveGiftBean.handleMultiple(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun deleteGiftsByIds(giftIds: List<Int>) {
    __db.assertNotSuspendingTransaction()
    val _stringBuilder: StringBuilder = StringBuilder()
    // For three ids the SQL becomes DELETE FROM live_gift WHERE gift_id IN (?,?,?), and the loop
    // binds them to indexes 1, 2 and 3 in list order.
    _stringBuilder.append("DELETE FROM live_gift WHERE gift_id IN (")
    appendPlaceholders(_stringBuilder, giftIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
    var _argIndex: Int = 1
    for (_item: Int in giftIds) {
      _stmt.bindLong(_argIndex, _item.toLong())
      _argIndex++
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Rows come highest sort first. Column positions are looked up once before the loop, and
   * getColumnIndexOrThrow fails if any column is absent.
   */
  override fun getAllGift(): List<LiveGiftBean> {
    val _sql: String = "SELECT * FROM live_gift ORDER BY  sort  DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfCoin: Int = getColumnIndexOrThrow(_cursor, "coin")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfGiftId: Int = getColumnIndexOrThrow(_cursor, "gift_id")
      val _cursorIndexOfLogo: Int = getColumnIndexOrThrow(_cursor, "logo")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfGiftUrl: Int = getColumnIndexOrThrow(_cursor, "gift_url")
      val _cursorIndexOfShowType: Int = getColumnIndexOrThrow(_cursor, "show_type")
      val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "category_id")
      val _cursorIndexOfIsCached: Int = getColumnIndexOrThrow(_cursor, "is_cached")
      val _cursorIndexOfSort: Int = getColumnIndexOrThrow(_cursor, "sort")
      val _result: MutableList<LiveGiftBean> = ArrayList(_cursor.count)
      while (_cursor.moveToNext()) {
        val _tmpCoin: Int
        _tmpCoin = _cursor.getInt(_cursorIndexOfCoin)
        val _tmpDescription: String
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        val _tmpGiftId: Int
        _tmpGiftId = _cursor.getInt(_cursorIndexOfGiftId)
        val _tmpLogo: String
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpGiftUrl: String
        _tmpGiftUrl = _cursor.getString(_cursorIndexOfGiftUrl)
        val _tmpShowType: Int
        _tmpShowType = _cursor.getInt(_cursorIndexOfShowType)
        val _tmpCategoryId: Int
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId)
        val _tmpIsCached: Boolean
        val _tmp: Int
        // is_cached is stored as an integer, and any nonzero value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsCached)
        _tmpIsCached = _tmp != 0
        val _tmpSort: Int
        _tmpSort = _cursor.getInt(_cursorIndexOfSort)
        val _item: LiveGiftBean = LiveGiftBean(_tmpCoin,_tmpDescription,_tmpGiftId,_tmpLogo,_tmpName,_tmpGiftUrl,_tmpShowType,_tmpCategoryId,_tmpIsCached,_tmpSort)
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs on success and on exception alike, so the cursor is closed and the pooled query goes
      // back to its pool.
      _cursor.close()
      _statement.release()
    }
  }

  override fun getAllGiftIds(): List<Int> {
    val _sql: String = "SELECT gift_id FROM live_gift"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: MutableList<Int> = ArrayList(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: Int
        // Index 0 is right because the query selects gift_id alone.
        _item = _cursor.getInt(0)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Binds the cache flag as 1 or 0 to the first argument and giftId to the second, so
   * updateCacheState(7, true) binds 1, then 7.
   */
  override fun updateCacheState(giftId: Int, cache: Boolean) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateCacheState.acquire()
    var _argIndex: Int = 1
    val _tmp: Int = if (cache) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    _argIndex = 2
    _stmt.bindLong(_argIndex, giftId.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Sits in the outer finally, so the shared statement is returned even when the update
      // throws.
      __preparedStmtOfUpdateCacheState.release(_stmt)
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column maps straight to Int, String or Boolean.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
