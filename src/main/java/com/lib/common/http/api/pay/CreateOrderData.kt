package com.lib.common.http.api.pay

/** A created order: Play pays it by orderNo, other pay ways at payUrl. */
data class CreateOrderData(
    val orderNo: String = "",
    val payUrl: String = "",
)
