package com.lib.common.entity

/** Posted when the user leaves a membership page; the VIP offer that may follow keeps its source. */
data class MemberShipFinishEvent(
    val fromSource: String = "",
    val uid: String = "",
    val isRobot: Boolean = false,
    val robotType: String = "",
)
