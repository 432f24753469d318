/*
 * Supplies the INSERT OR IGNORE statement for live_gift and binds a LiveGiftBean's ten fields to
 * its placeholders. Inserting a row that clashes on a key therefore leaves the stored row as it
 * is.
 */
package com.lib.common.database.dao

import androidx.sqlite.db.SupportSQLiteStatement

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

import com.lib.common.entity.LiveGiftBean

class LiveGiftInsertionAdapter(
    db: RoomDatabase
) : EntityInsertionAdapter<LiveGiftBean>(db) {
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `live_gift` (`coin`,`description`,`gift_id`,`logo`,`name`,`gift_url`,`show_type`,`category_id`,`is_cached`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  /**
   * Bind indexes follow the column order in createQuery, and isCached goes in as 1 or 0.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: LiveGiftBean) {
    statement.bindLong(1, entity.coin.toLong())
    statement.bindString(2, entity.description)
    statement.bindLong(3, entity.giftId.toLong())
    statement.bindString(4, entity.logo)
    statement.bindString(5, entity.name)
    statement.bindString(6, entity.giftUrl)
    statement.bindLong(7, entity.showType.toLong())
    statement.bindLong(8, entity.categoryId.toLong())
    val _tmp: Int = if (entity.isCached) 1 else 0
    statement.bindLong(9, _tmp.toLong())
    statement.bindLong(10, entity.sort.toLong())
  }
}
