package com.lib.common.entity

/** The decrypted "msg" of a push message; id and msgType come beside it in the push data. */
data class PushData(
    var id: Int = 0,
    var msgType: Int = 0,
    val title: String = "",
    val content: String = "",
    val icon: String? = null,
    val senderId: Int = 0,
    val jumpType: Int = 0,
)
