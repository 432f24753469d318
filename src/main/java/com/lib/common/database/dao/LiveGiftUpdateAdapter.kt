/*
 * Supplies the UPDATE that overwrites every column of the live_gift row matched by gift_id,
 * binding a LiveGiftBean's fields in column order. OR ABORT makes a constraint violation throw and
 * undoes this statement.
 */
package com.lib.common.database.dao

import androidx.sqlite.db.SupportSQLiteStatement

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase

import com.lib.common.entity.LiveGiftBean

class LiveGiftUpdateAdapter(
    db: RoomDatabase
) : EntityDeletionOrUpdateAdapter<LiveGiftBean>(db) {
  public override fun createQuery(): String =
      "UPDATE OR ABORT `live_gift` SET `coin` = ?,`description` = ?,`gift_id` = ?,`logo` = ?,`name` = ?,`gift_url` = ?,`show_type` = ?,`category_id` = ?,`is_cached` = ?,`sort` = ? WHERE `gift_id` = ?"

  /**
   * Index 11 feeds the WHERE clause with the same giftId written to index 3. The key column is
   * therefore rewritten with its own value, and a bean can only update the row it already names.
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
    statement.bindLong(11, entity.giftId.toLong())
  }
}
