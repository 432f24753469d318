package com.lib.common.entity

/** Where a recharge prompt comes from, and about whom: the pay dialogs report it. */
data class ReportData(
    val actionUid: String = "",
    val fromSource: String = "",
    val robotType: String = "",
    val isRobot: Boolean = false,
    val callType: Int = 0,
    val isProxyIm: Boolean = false,
    val isProxyCall: Boolean = false,
)
