package com.lib.common.http.api.pay

/** The order the pay sheet is about to create, and what the purchase reports say about it. */
data class CreateOrderInfo(
    val productId: String = "",
    val fromSource: String = "",
    val key: String? = "",
    val actionUid: String = "",
    val paymentType: String = "",
    val price: String = "",
    val botType: String = "",
    val payType: String = "",
    val vipPurchase: Boolean = false,
    val isAutoRenew: Boolean = false,
    val isRobot: Boolean = false,
    val isProxyIm: Boolean = false,
    val isProxyCall: Boolean = false,
)

/** The order last sent to the server, read again by the dialogs that report its outcome. */
var orderInfo: CreateOrderInfo? = null
