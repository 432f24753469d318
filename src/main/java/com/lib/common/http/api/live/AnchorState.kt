package com.lib.common.http.api.live

/** What an anchor of the list is doing. */
enum class AnchorState {
    LIVE, RELAY, MATCH
}
