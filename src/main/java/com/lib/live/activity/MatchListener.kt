package com.lib.live.activity

/** Told when the server refuses the anchor's quick-match calls. */
fun interface MatchListener {
    fun onMatchFailed(message: String)
}
