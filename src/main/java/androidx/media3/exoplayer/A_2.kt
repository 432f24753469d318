package androidx.media3.exoplayer

/** A player whose analytics collector is z; p1() is its current timeline. */
class A_2(@JvmField val z: Collector, private val timeline: Any?) {
    fun p1(): Any? = timeline

    /** Hands the player's events to its analytics listeners, stamped with the current event time. */
    class Collector(private val listeners: List<(Any?, Int, Any?) -> Unit>) {
        @JvmField
        var eventTime: Any? = null

        fun currentEventTime(): Any? = eventTime

        fun send(eventTime: Any?, eventId: Int, event: Any?) {
            for (listener in listeners) listener(eventTime, eventId, event)
        }
    }
}
