/*
 * Room queries on live_gift: a bulk delete by id, the whole list with the highest sort first, the
 * id column alone, and the is_cached flag of one gift.
 */
package com.lib.common.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.lib.common.entity.LiveGiftBean

/** The gift list kept in live_gift; LiveGiftDao_Impl runs it. */
@Dao
abstract class LiveGiftDao : BaseDao<LiveGiftBean>() {
    @Query("DELETE FROM live_gift WHERE gift_id IN (:giftIds)")
    abstract fun deleteGiftsByIds(giftIds: List<Int>)

    /**
     * Rows with equal sort come back in no set order.
     */
    @Query("SELECT * FROM live_gift ORDER BY  sort  DESC")
    abstract fun getAllGift(): List<LiveGiftBean>

    @Query("SELECT gift_id FROM live_gift")
    abstract fun getAllGiftIds(): List<Int>

    @Query("UPDATE live_gift SET is_cached=:cache WHERE gift_id=:giftId")
    abstract fun updateCacheState(giftId: Int, cache: Boolean)
}
