package com.lib.common.rong.message

/** A message the user pays to open; status becomes MessagePayStatus.PAID once paid. */
data class SimplePayIM(
    val text: String = "",
    val price: Int = 0,
    val status: Int = 0,
)
