package androidx.media3.common

import android.media.AudioAttributes

/** API 29 audio attributes: a sets the allowed capture policy. */
object d_2 {
    @JvmStatic
    fun a(builder: AudioAttributes.Builder, policy: Int) {
        builder.setAllowedCapturePolicy(policy)
    }
}
