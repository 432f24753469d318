/*
 * Builds Room's open helper for AppDatabase's three tables and hands out one DAO instance per
 * table. On a new file Room runs createAllTables; each open then stores the database handle and
 * starts the invalidation tracker, which is what makes the DAOs' flows rerun after writes.
 */
package com.lib.common.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.lib.common.database.dao.ConversionHistoryMessageDao
import com.lib.common.database.dao.ConversionHistoryMessageDao_Impl
import com.lib.common.database.dao.LiveGiftDao
import com.lib.common.database.dao.LiveGiftDao_Impl
import com.lib.common.database.dao.SimpleUserInfoDao
import com.lib.common.database.dao.SimpleUserInfoDao_Impl

/**
 * What Room's processor would generate for AppDatabase (it can't run on this build); Room's
 * databaseBuilder finds it by this name. Room checks the schema's identity hash on each open.
 */
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is made on its first request and the same instance is returned afterwards; lazy's
   * default lock keeps two threads from making two.
   */
  private val _conversionHistoryDao by lazy { ConversionHistoryMessageDao_Impl(this) }

  private val _simpleUserInfoDao by lazy { SimpleUserInfoDao_Impl(this) }

  private val _liveGiftDao by lazy { LiveGiftDao_Impl(this) }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 1 matches the @Database version; the last argument is the identity string that
    // RoomOpenHelper writes into a new file and compares on later opens.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an existing table and its rows alone; the conversion table's id
        // autoincrements, while the other two are keyed by UID and gift_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversion_history_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `sender_user_id` TEXT NOT NULL, `target_user_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `status` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `simple_user_info` (`UID` INTEGER NOT NULL, `ApStatus` INTEGER NOT NULL, `HeadImage` TEXT NOT NULL, `NickName` TEXT NOT NULL, `UserNumber` INTEGER NOT NULL, PRIMARY KEY(`UID`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `live_gift` (`coin` INTEGER NOT NULL, `description` TEXT NOT NULL, `gift_id` INTEGER NOT NULL, `logo` TEXT NOT NULL, `name` TEXT NOT NULL, `gift_url` TEXT NOT NULL, `show_type` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `is_cached` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`gift_id`))")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Room calls this when it rebuilds the schema destructively.
        TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
      }
    }, "conversion_history_message+simple_user_info+live_gift:1")
    return config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    )
  }

  /**
   * Only tables named here can make a DAO flow rerun.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, *TABLES)

  override fun clearAllTables() {
    // Deletes every row of all three tables in one transaction and keeps the tables themselves.
    runInTransaction(Runnable { TABLES.forEach { openHelper.writableDatabase.execSQL("DELETE FROM `$it`") } })
  }

  override fun conversionHistoryDao(): ConversionHistoryMessageDao = _conversionHistoryDao

  override fun simpleUserInfoDao(): SimpleUserInfoDao = _simpleUserInfoDao

  override fun liveGiftDao(): LiveGiftDao = _liveGiftDao

  private companion object {
    val TABLES = arrayOf("conversion_history_message", "simple_user_info", "live_gift")
  }
}
