package com.lib.common.entity

/** Match cards held and the time one match lasts. */
data class MatchCardInfo(
    val cardNum: Int = 0,
    val duration: Long = 0L,
)
