package com.lib.common.entity

/**
 * The user's new coin balance, pushed by the server (WsMsgCoins): change is the signed amount
 * (negative for a cost) and scene what it was for, such as "coin_time_cost_scene".
 */
data class UserCoinChange(
    val coin: Int = 0,
    val change: Int = 0,
    val scene: String = "",
)
