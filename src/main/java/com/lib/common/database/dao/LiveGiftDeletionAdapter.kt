/*
 * Room delete adapter for live_gift rows: each entity is matched by its gift_id primary key alone,
 * so its other fields play no part in the delete.
 */
package com.lib.common.database.dao

import androidx.sqlite.db.SupportSQLiteStatement

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase

import com.lib.common.entity.LiveGiftBean

class LiveGiftDeletionAdapter(
    db: RoomDatabase
) : EntityDeletionOrUpdateAdapter<LiveGiftBean>(db) {
  public override fun createQuery(): String = "DELETE FROM `live_gift` WHERE `gift_id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: LiveGiftBean) {
    statement.bindLong(1, entity.giftId.toLong())
  }
}
