package com.lib.common.http.api.pay

/** One product of a pay way: coins or a VIP period, with its shown prices. */
data class PayPackage(
    val productId: String = "",
    val name: String = "",
    val priceWithSymbol: String = "",
    val originPriceWithSymbol: String = "",
    val vipDurationUnit: String = "",
)
