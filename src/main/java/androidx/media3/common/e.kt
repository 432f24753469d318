package androidx.media3.common

import android.media.AudioAttributes

/** API 32 audio attributes: a sets the spatialization behavior. */
object e {
    @JvmStatic
    fun a(builder: AudioAttributes.Builder, behavior: Int) {
        builder.setSpatializationBehavior(behavior)
    }
}
