package androidx.media3.exoplayer.hls

import source.TrackGroups

/** A stream wrapper of an HLS period: d() checks it is prepared, Y holds its track groups. */
abstract class s_2 {
    @JvmField
    var Y: TrackGroups = TrackGroups(emptyArray())

    abstract fun d()
}
