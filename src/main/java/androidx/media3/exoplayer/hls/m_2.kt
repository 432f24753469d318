package androidx.media3.exoplayer.hls

import source.ContinueLoadingCallback
import source.TrackGroups

/** An HLS media period: z its callback, H the wrappers still preparing, L the wrappers, K the track groups once prepared. */
class m_2(@JvmField val z: Callback) {
    @JvmField
    var H: Int = 0

    @JvmField
    var L: Array<s_2> = emptyArray()

    @JvmField
    var K: TrackGroups? = null

    /** d(period) asks to continue loading, b(period) tells that it is prepared. */
    interface Callback : ContinueLoadingCallback<m_2> {
        fun b(period: m_2)
    }
}
