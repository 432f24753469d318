package com.lib.common.http.api.im

/** The user's new match-card count, pushed by the server (WsLiveCardChange). */
data class PropCardChangeResp(val totalCount: Int = 0)
