/*
 * Reads and writes chat history rows. Reads return Room flows: each run queries the stored
 * statement, maps the cursor with readRows, and runs again whenever Room's tracker reports a
 * change to conversion_history_message. Writes go through write, which runs the adapter call on
 * Room's transaction executor inside one SQLite transaction, so a throwing write leaves no partial
 * change. The adapters share bindColumns, which fixes the order of the seven columns.
 */
package com.lib.common.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.lib.common.database.entity.ConversionHistoryMessage
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import androidx.room.util.appendPlaceholders

/**
 * What Room's processor would generate for ConversionHistoryMessageDao (it can't run on this
 * build): the queries with their named arguments bound in order, flows that rerun when the table
 * changes, and each write in its own transaction off the main thread.
 */
class ConversionHistoryMessageDao_Impl(
    private val __db: RoomDatabase
) : ConversionHistoryMessageDao {
  /**
   * REPLACE removes an existing row with the same id before inserting, so a row with a non-zero
   * stored id is overwritten whole.
   */
  private val __insertionAdapterReplace = Insertion(__db, "REPLACE")

  /**
   * IGNORE skips a row whose id is already present and leaves the stored row unchanged; rows with
   * id 0 get fresh ids.
   */
  private val __insertionAdapterIgnore = Insertion(__db, "IGNORE")

  /**
   * UPDATE OR ABORT fails the statement on a constraint conflict; the row is found by its id.
   */
  private val __updateAdapter = object : EntityDeletionOrUpdateAdapter<ConversionHistoryMessage>(__db) {
    override fun createQuery(): String =
        "UPDATE OR ABORT `conversion_history_message` SET `id` = ?,`type` = ?,`sender_user_id` = ?,`target_user_id` = ?,`create_time` = ?,`message_id` = ?,`status` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: ConversionHistoryMessage) {
      bindColumns(statement, entity)
      // The WHERE placeholder is the eighth, after the seven SET values bound by bindColumns, so
      // the id is bound twice.
      statement.bindLong(8, entity.id)
    }
  }

  private val __deletionAdapter = object : EntityDeletionOrUpdateAdapter<ConversionHistoryMessage>(__db) {
    override fun createQuery(): String = "DELETE FROM `conversion_history_message` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: ConversionHistoryMessage) {
      // Deletes match on id alone; no other field of the entity is read.
      statement.bindLong(1, entity.id)
    }
  }

  /** An id of 0 is bound as null, so SQLite gives the row a new id. */
  private class Insertion(db: RoomDatabase, private val onConflict: String) :
      EntityInsertionAdapter<ConversionHistoryMessage>(db) {
    override fun createQuery(): String =
        "INSERT OR $onConflict INTO `conversion_history_message` (`id`,`type`,`sender_user_id`,`target_user_id`,`create_time`,`message_id`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ConversionHistoryMessage) =
        bindColumns(statement, entity)
  }

  override fun getPageList(
      senderUserId: String,
      targetUserId: String,
      limit: Int,
      offset: Int,
  ): Flow<List<ConversionHistoryMessage>> {
    // AND binds tighter than OR: type 1 rows are the two users' exchange in either direction, and
    // any other type except 14 counts when its target is targetUserId. Example: limit 20 and
    // offset 40 give rows 41 to 60, newest first.
    val _sql = "SELECT * FROM conversion_history_message WHERE (type = 1 and ((sender_user_id = ? and target_user_id = ?) or (sender_user_id = ? and target_user_id =?))) or (type != 1 and type != 14 and target_user_id = ?) order by create_time desc limit ? offset ?"
    val _statement = RoomSQLiteQuery.acquire(_sql, 7)
    _statement.bindString(1, senderUserId)
    _statement.bindString(2, targetUserId)
    // Placeholders 3 and 4 take the two ids swapped, matching messages sent the other way.
    _statement.bindString(3, targetUserId)
    _statement.bindString(4, senderUserId)
    _statement.bindString(5, targetUserId)
    _statement.bindLong(6, limit.toLong())
    _statement.bindLong(7, offset.toLong())
    return rowsFlow(_statement)
  }

  override fun getAll(): Flow<List<ConversionHistoryMessage>> =
      rowsFlow(RoomSQLiteQuery.acquire("SELECT * FROM conversion_history_message", 0))

  override fun getAll(senderUserId: String, targetUserId: String): Flow<List<ConversionHistoryMessage>> {
    // With AND above OR, the trailing type != 14 applies only to the second branch; type 1 rows
    // can't be 14, so this matches the same rows as getPageList, without order or paging.
    val _sql = "SELECT * FROM conversion_history_message where (type = 1 and ((sender_user_id = ? and target_user_id =?) or (sender_user_id = ? and target_user_id =?))) or (type != 1 and target_user_id = ?) and type != 14"
    val _statement = RoomSQLiteQuery.acquire(_sql, 5)
    _statement.bindString(1, senderUserId)
    _statement.bindString(2, targetUserId)
    _statement.bindString(3, targetUserId)
    _statement.bindString(4, senderUserId)
    _statement.bindString(5, targetUserId)
    return rowsFlow(_statement)
  }

  /** The row's generated id (the id column of the SELECT *), or null when no row has the id. */
  override fun getAutoGenerateIdByMessageId(messageId: Long): Flow<Long?> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversion_history_message where message_id=?", 1)
    _statement.bindLong(1, messageId)
    // Reruns on table changes like rowsFlow, but reads only the first matching row's id; with
    // several rows for one message_id, the row the cursor gives first wins.
    return CoroutinesRoom.createFlow(__db, false, TABLES, object : Callable<Long?> {
      override fun call(): Long? {
        val _cursor = query(__db, _statement, false, null)
        try {
          return if (_cursor.moveToFirst()) _cursor.getLong(getColumnIndexOrThrow(_cursor, "id")) else null
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  override suspend fun deleteByMessageIds(messageIds: List<Long>) {
    CoroutinesRoom.execute(__db, true, Callable {
      // The IN list is built per call: three ids give in(?,?,?), bound from index 1 in list order.
      val _stringBuilder = StringBuilder("DELETE FROM conversion_history_message where message_id in(")
      appendPlaceholders(_stringBuilder, messageIds.size)
      _stringBuilder.append(")")
      val _stmt = __db.compileStatement(_stringBuilder.toString())
      messageIds.forEachIndexed { index, id -> _stmt.bindLong(index + 1, id) }
      inTransaction { _stmt.executeUpdateDelete() }
    })
  }

  override fun getListBy(messageIds: List<Long?>): Flow<List<ConversionHistoryMessage>> {
    val _stringBuilder = StringBuilder("SELECT * FROM conversion_history_message where message_id in(")
    appendPlaceholders(_stringBuilder, messageIds.size)
    _stringBuilder.append(")")
    val _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), messageIds.size)
    // A null entry is bound as SQL NULL, and IN never matches NULL, so it adds no rows.
    messageIds.forEachIndexed { index, id ->
      if (id == null) _statement.bindNull(index + 1) else _statement.bindLong(index + 1, id)
    }
    return rowsFlow(_statement)
  }

  override suspend fun insert(entity: ConversionHistoryMessage) {
    write { __insertionAdapterReplace.insert(entity) }
  }

  override suspend fun update(entity: ConversionHistoryMessage) {
    write { __updateAdapter.handle(entity) }
  }

  override suspend fun delete(vararg dataList: ConversionHistoryMessage) {
    write { __deletionAdapter.handleMultiple(dataList) }
  }

  override suspend fun insertOrUpdate(entity: ConversionHistoryMessage) {
    // Uses the same REPLACE adapter as insert, so the two behave alike.
    write { __insertionAdapterReplace.insert(entity) }
  }

  override suspend fun insertAll(dataList: List<ConversionHistoryMessage>) {
    // Unlike insertOrUpdateAll, rows whose id already exists are skipped rather than replaced.
    write { __insertionAdapterIgnore.insert(dataList) }
  }

  override suspend fun update(dataList: List<ConversionHistoryMessage>) {
    write { __updateAdapter.handleMultiple(dataList) }
  }

  override suspend fun insertOrUpdateAll(dataList: List<ConversionHistoryMessage>) {
    write { __insertionAdapterReplace.insert(dataList) }
  }

  override suspend fun deleteByMessageType(type: Int) {
    write {
      // The type != 1 guard keeps chat rows out of this delete: passing 1 deletes nothing, and
      // passing 3 deletes every type 3 row.
      val _stmt = __db.compileStatement("DELETE FROM conversion_history_message where type = ? and type != 1")
      _stmt.bindLong(1, type.toLong())
      _stmt.executeUpdateDelete()
    }
  }

  private suspend fun write(block: () -> Unit) {
    // The true flag runs block on Room's transaction executor, off the caller's thread, and the
    // caller suspends until it finishes.
    CoroutinesRoom.execute(__db, true, Callable { inTransaction(block) })
  }

  private fun inTransaction(block: () -> Unit) {
    __db.beginTransaction()
    try {
      block()
      // Reached only if block returns normally; otherwise endTransaction rolls the changes back
      // and the exception propagates.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /** Reruns the query whenever the table changes; the statement lives as long as the flow. */
  private fun rowsFlow(_statement: RoomSQLiteQuery): Flow<List<ConversionHistoryMessage>> =
      CoroutinesRoom.createFlow(__db, false, TABLES, object : Callable<List<ConversionHistoryMessage>> {
        override fun call(): List<ConversionHistoryMessage> {
          val _cursor = query(__db, _statement, false, null)
          try {
            return readRows(_cursor)
          } finally {
            _cursor.close()
          }
        }

        protected fun finalize() {
          _statement.release()
        }
      })

  private companion object {
    private val TABLES = arrayOf("conversion_history_message")

    /** Binds the seven columns in table order, from index 1. */
    private fun bindColumns(statement: SupportSQLiteStatement, entity: ConversionHistoryMessage) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.type.toLong())
      statement.bindString(3, entity.senderUserId)
      statement.bindString(4, entity.targetUserId)
      statement.bindLong(5, entity.createTime)
      statement.bindLong(6, entity.messageId)
      statement.bindLong(7, entity.status.toLong())
    }

    private fun readRows(_cursor: Cursor): List<ConversionHistoryMessage> {
      // Column indexes are looked up once per run; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      val _id = getColumnIndexOrThrow(_cursor, "id")
      val _type = getColumnIndexOrThrow(_cursor, "type")
      val _sender = getColumnIndexOrThrow(_cursor, "sender_user_id")
      val _target = getColumnIndexOrThrow(_cursor, "target_user_id")
      val _createTime = getColumnIndexOrThrow(_cursor, "create_time")
      val _messageId = getColumnIndexOrThrow(_cursor, "message_id")
      val _status = getColumnIndexOrThrow(_cursor, "status")
      val _result = ArrayList<ConversionHistoryMessage>(_cursor.count)
      // moveToNext starts from before the first row, so every row is read, and an empty cursor
      // gives an empty list.
      while (_cursor.moveToNext()) {
        _result.add(ConversionHistoryMessage(
            _cursor.getLong(_id),
            _cursor.getInt(_type),
            _cursor.getString(_sender),
            _cursor.getString(_target),
            _cursor.getLong(_createTime),
            _cursor.getLong(_messageId),
            _cursor.getInt(_status),
        ))
      }
      return _result
    }
  }
}
