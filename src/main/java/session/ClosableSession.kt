package session

/** A camera capture session that can be closed. */
interface ClosableSession {
    fun close()
}
