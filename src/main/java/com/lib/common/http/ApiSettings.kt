package com.lib.common.http

/** The app's server and the key of its encoded answers: settings that MeetApplication sets at start. */
object ApiSettings {
    @Volatile
    var baseUrl = "http://127.0.0.1:8080/"

    /** AES key of 16, 24 or 32 characters. */
    @Volatile
    var key = "m3et-api-key-016"
}
