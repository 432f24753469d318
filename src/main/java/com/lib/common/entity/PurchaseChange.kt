package com.lib.common.entity

/** A finished purchase, pushed by the server (WsPurchaseEvent). */
data class PurchaseChange(
    val productId: String = "",
    val price: String = "",
    val channel: String? = null,
    val dollar: Float = 0f,
    val order_no: String = "",
    val is_new_user: Boolean = false,
)
