package holder

import videocache.VideoProxyServer

/** The clip cache of the incoming-call screen, made once and kept for the next calls. */
object ClipCache {
    @JvmField
    var server: VideoProxyServer? = null
}
