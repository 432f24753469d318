package com.lib.common.http.api.pay

/** The products sold through one pay way ("google", "upi", ...). */
data class PayData(
    val payWay: String = "",
    val payPackage: List<PayPackage> = emptyList(),
)
