package com.lib.common.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** A gift of the gift list, kept in the live_gift table (LiveGiftDao_Impl reads and writes it). */
@Entity(tableName = "live_gift")
data class LiveGiftBean(
    val coin: Int = 0,
    val description: String = "",
    @PrimaryKey @ColumnInfo(name = "gift_id") @SerializedName("gift_id") val giftId: Int = 0,
    val logo: String = "",
    val name: String = "",
    @ColumnInfo(name = "gift_url") @SerializedName("gift_url") val giftUrl: String = "",
    @ColumnInfo(name = "show_type") @SerializedName("show_type") val showType: Int = 0,
    @ColumnInfo(name = "category_id") @SerializedName("category_id") val categoryId: Int = 0,
    @ColumnInfo(name = "is_cached") @SerializedName("is_cached") val isCached: Boolean = false,
    val sort: Int = 0,
) {
    /** Show type 1 is an animation played full screen; the others are a still image. */
    val isDynamicGift: Boolean
        get() = showType == 1
}
