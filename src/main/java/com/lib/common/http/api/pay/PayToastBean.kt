package com.lib.common.http.api.pay

/** Whether to offer a discount after the user leaves a recharge page. */
data class PayToastBean(val toast: Boolean = false)
