package session

/** Told when a playback session fails. */
interface SessionListener {
    fun onSessionError(windowIndex: Int, periodId: Any?, error: Exception?)
}
