package com.lib.common.manager

import com.lib.common.http.api.live.matchRequest

/** The running match. */
object MatchManager {
    /** Ends the match: the request loop stops and recommended calls may come again. */
    fun release() {
        matchRequest.set(false)
        AppStateManager.isMatching = false
    }
}
