package session

/** An event of a playback session in one window. */
class SessionEvent(@JvmField val windowIndex: Int, @JvmField val periodId: Any?)
