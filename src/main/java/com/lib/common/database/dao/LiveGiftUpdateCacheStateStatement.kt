package com.lib.common.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** LiveGiftDao.updateCacheState: is_cached is bound first, gift_id second. */
class LiveGiftUpdateCacheStateStatement(
    db: RoomDatabase
) : SharedSQLiteStatement(db) {
  public override fun createQuery(): String = "UPDATE live_gift SET is_cached=? WHERE gift_id=?"
}
