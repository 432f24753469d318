package androidx.media3.exoplayer

import source.PeriodId

/** A media source holder: h reports its load errors. */
class W_2(@JvmField val h: ErrorListener) {
    interface ErrorListener {
        fun onLoadError(windowIndex: Int?, periodId: PeriodId?, error: Exception?)
    }
}
