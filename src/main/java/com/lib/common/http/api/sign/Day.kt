package com.lib.common.http.api.sign

/** One day of a sign-in reward: what it gives (numTitle, num) and on which day. */
data class Day(
    val rwdType: Int = 0,
    val dayTitle: String = "",
    val numTitle: String = "",
    val num: Int = 0,
    val status: Int = 0,
    val isBox: Boolean = false,
)
