package com.lib.connect.entity

/** The user a match found, shown on the pair screen. */
data class MatchUserInfo(
    val uid: Int = 0,
    val name: String = "",
    val avatar: String = "",
    val isRobot: Boolean = false,
    val robotType: String = "",
)
