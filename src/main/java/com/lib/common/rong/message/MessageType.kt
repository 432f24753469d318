package com.lib.common.rong.message

/** The Business.MessageType of a system message; type is the number the server sends. */
enum class MessageType(val type: Int) {
    WsMsgCall(1),
    WsMsgAnswer(2),
    WsMsgCallHangup(3),
    WsMsgVideoJoin(4),
    WsMsgVideoOver(5),
    WsMsgCoins(6),
    WsVIPChange(7),
    WsMsgSystemNotify(8),
    WsPurchaseEvent(9),
    WsLiveCardChange(10),
    StartCountLink(11),
    WsMsgCoinNotEnough(12),
    WsMsgFirstRecharge(13),
    WsRecommend(14),
    SubscribeSuccessAndSign(15),
    ReadMsg(16),
}
