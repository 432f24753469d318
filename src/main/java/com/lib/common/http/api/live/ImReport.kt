package com.lib.common.http.api.live

/** A system message that carried a call, reported back to the server. */
data class ImReport(
    val callId: Int = 0,
    val eventId: Int = 0,
)
