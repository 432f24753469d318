/*
 * Room delete adapter for simple_user_info rows: only the UID primary key is bound, widened from
 * int to long for the statement's single placeholder.
 */
package com.lib.common.database.dao

import androidx.sqlite.db.SupportSQLiteStatement

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase

import com.lib.common.database.entity.SimpleUserInfo

class SimpleUserInfoDeletionAdapter(
    db: RoomDatabase
) : EntityDeletionOrUpdateAdapter<SimpleUserInfo>(db) {
  public override fun createQuery(): String = "DELETE FROM `simple_user_info` WHERE `UID` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: SimpleUserInfo) {
    statement.bindLong(1, entity.UID.toLong())
  }
}
