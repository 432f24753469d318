package com.lib.common.http.api.sign

/** The sign-in calendar: seven daily tasks, three milestone rewards and the day reached. */
data class SignData(
    val isShow: Boolean = false,
    val signDay: Int = 0,
    val taskList: List<RewardData>? = null,
    val rwdList: List<RewardData>? = null,
)
