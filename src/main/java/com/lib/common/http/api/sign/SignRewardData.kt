package com.lib.common.http.api.sign

/** The reward of a sign-in: today's and tomorrow's, kept per user under key_sign_reward_<uid>. */
data class SignRewardData(
    val signDay: Int = 0,
    val success: Boolean = false,
    val today: Day = Day(),
    val tomorrow: Day = Day(),
)
