package com.lib.common.http.api.user

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One line of the coin record: a change of the balance, what it was for and when. */
data class UserCoinRecord(
    val value: Int = 0,
    val title: String = "",
    val createTime: Long = 0L,
) {
    fun time(): String = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(Date(createTime))

    fun spanTitle(): CharSequence = title
}
