package com.lib.common.entity

/** Posted when the answer screen closes after a purchase: the balance then, and the anchor. */
data class CallAnchorFinishPurchaseEvent(
    val userCoin: Int = 0,
    val uid: Int = 0,
)
