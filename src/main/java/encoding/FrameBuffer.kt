package encoding

import android.media.MediaCodec

/** An encoder buffer: its index and the info of the frame in it. */
class FrameBuffer {
    @JvmField
    var index: Int = 0

    @JvmField
    var info: MediaCodec.BufferInfo? = null
}
