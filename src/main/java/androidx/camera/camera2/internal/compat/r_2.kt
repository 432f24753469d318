package androidx.camera.camera2.internal.compat

import support.SessionOutputConfig

/** A camera device's session opener: s() creates a capture session with the given outputs. */
interface r_2 {
    fun s(config: SessionOutputConfig)
}
