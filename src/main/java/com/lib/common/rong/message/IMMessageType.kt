package com.lib.common.rong.message

/** What a chat row shows; value is the type stored with the message. */
enum class IMMessageType(val value: Int) {
    TEXT(1),
    IMAGE(2),
    PAY_IM(3),
    // The chat's item types (ImChatActivity) have no 4: the time row is type 0
    TIME(0),
    BALANCE_ALERT(5),
    SEND_RECHARGE(6),
    GIFT(7),
}
