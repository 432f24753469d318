package playerevents

/** Player error listener. */
typealias ErrorEventListener = com.kk.taurus.playerbase.event.OnErrorEventListener
