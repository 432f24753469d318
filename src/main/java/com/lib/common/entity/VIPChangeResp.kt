package com.lib.common.entity

/** The user's new VIP state, pushed by the server (WsVIPChange). */
data class VIPChangeResp(
    val vipLevel: Int = 0,
    val vipExpireAt: Long = 0L,
)
