package androidx.media3.exoplayer.hls

import S0.m0

/** A stream wrapper of an HLS period: d() checks it is prepared, Y holds its track groups. */
abstract class s_2 {
    @JvmField
    var Y: m0 = m0(emptyArray())

    abstract fun d()
}
