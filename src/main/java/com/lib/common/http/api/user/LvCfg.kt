package com.lib.common.http.api.user

/** An anchor level: its number, the highest price per minute and the call bonus it brings. */
data class LvCfg(
    val lv: Int = 0,
    val max_price: Int = 0,
    val call_bonus: Int = 0,
)
