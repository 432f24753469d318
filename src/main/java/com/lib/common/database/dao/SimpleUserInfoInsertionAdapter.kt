/*
 * Supplies the INSERT OR IGNORE statement for simple_user_info and binds a SimpleUserInfo's five
 * fields in column order. A row that clashes on a key is skipped, not overwritten.
 */
package com.lib.common.database.dao

import androidx.sqlite.db.SupportSQLiteStatement

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

import com.lib.common.database.entity.SimpleUserInfo

class SimpleUserInfoInsertionAdapter(
    db: RoomDatabase
) : EntityInsertionAdapter<SimpleUserInfo>(db) {
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `simple_user_info` (`UID`,`ApStatus`,`HeadImage`,`NickName`,`UserNumber`) VALUES (?,?,?,?,?)"

  /**
   * Indexes 1 to 5 line up with the column list in createQuery.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: SimpleUserInfo) {
    statement.bindLong(1, entity.UID.toLong())
    statement.bindLong(2, entity.ApStatus.toLong())
    statement.bindString(3, entity.HeadImage)
    statement.bindString(4, entity.NickName)
    statement.bindLong(5, entity.UserNumber.toLong())
  }
}
