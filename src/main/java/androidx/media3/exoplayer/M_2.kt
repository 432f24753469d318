package androidx.media3.exoplayer

/** An analytics-enabled player: c is its analytics collector. */
class M_2(@JvmField val c: Collector) {
    /** The player the collector watches and its queue of media periods. */
    class Collector {
        @JvmField
        var player: androidx.media3.common.K_2? = null

        @JvmField
        var queueTracker: events.PeriodQueueTracker? = null
    }
}
