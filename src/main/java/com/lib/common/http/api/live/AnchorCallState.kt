package com.lib.common.http.api.live

/** The kind of call an anchor takes. */
enum class AnchorCallState {
    VIDEO, VOICE
}
