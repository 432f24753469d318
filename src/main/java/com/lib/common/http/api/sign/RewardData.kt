package com.lib.common.http.api.sign

/** One day or milestone of the sign-in calendar; status 1 is signed. */
data class RewardData(
    val rwdType: Int = 0,
    val dayTitle: String = "",
    val numTitle: String = "",
    val btnText: String = "",
    val isBox: Boolean = false,
    val status: Int = 0,
)
