package androidx.media3.exoplayer.hls

import S0.b0
import S0.m0

/** An HLS media period: z its callback, H the wrappers still preparing, L the wrappers, K the track groups once prepared. */
class m_2(@JvmField val z: Callback) {
    @JvmField
    var H: Int = 0

    @JvmField
    var L: Array<s_2> = emptyArray()

    @JvmField
    var K: m0? = null

    /** d(period) asks to continue loading, b(period) tells that it is prepared. */
    interface Callback : b0<m_2> {
        fun b(period: m_2)
    }
}
