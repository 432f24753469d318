/*
 * Supplies the UPDATE that rewrites all five columns of the simple_user_info row matched by UID.
 * OR ABORT makes a constraint violation throw and cancels the statement.
 */
package com.lib.common.database.dao

import androidx.sqlite.db.SupportSQLiteStatement

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase

import com.lib.common.database.entity.SimpleUserInfo

class SimpleUserInfoUpdateAdapter(
    db: RoomDatabase
) : EntityDeletionOrUpdateAdapter<SimpleUserInfo>(db) {
  public override fun createQuery(): String =
      "UPDATE OR ABORT `simple_user_info` SET `UID` = ?,`ApStatus` = ?,`HeadImage` = ?,`NickName` = ?,`UserNumber` = ? WHERE `UID` = ?"

  /**
   * Index 6 binds UID again for the WHERE clause. A user with UID 42 therefore rewrites only the
   * row keyed 42, and its key keeps the value 42.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: SimpleUserInfo) {
    statement.bindLong(1, entity.UID.toLong())
    statement.bindLong(2, entity.ApStatus.toLong())
    statement.bindString(3, entity.HeadImage)
    statement.bindString(4, entity.NickName)
    statement.bindLong(5, entity.UserNumber.toLong())
    statement.bindLong(6, entity.UID.toLong())
  }
}
