package com.lib.common.http.api.im

/**
 * Details of the other party of a call; costPer is what a minute costs, matchEnjoyTime the free
 * seconds the call starts with.
 */
data class OtherDetail(
    val costPer: Int = 0,
    val matchEnjoyTime: Int = 0,
)
