package com.lib.common.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A chat or system message kept in conversion_history_message (ConversionHistoryMessageDao). */
@Entity(tableName = "conversion_history_message")
data class ConversionHistoryMessage(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val type: Int = 0,
    @ColumnInfo(name = "sender_user_id") val senderUserId: String = "",
    @ColumnInfo(name = "target_user_id") val targetUserId: String = "",
    @ColumnInfo(name = "create_time") val createTime: Long = 0L,
    @ColumnInfo(name = "message_id") val messageId: Long = 0L,
    val status: Int = 0,
)
