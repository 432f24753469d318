/*
 * Picks one EGL config with 8-bit red, green, blue and alpha that can back both window and pbuffer
 * surfaces, from an attribute list ended by EGL_NONE.
 */
package egl

import android.opengl.EGL14
import android.opengl.EGLConfig

/** EGL config chooser: choose(display, version, recordable) gives an RGBA8888 config, or null when none matches. */
object EglConfigChooser {
    @JvmStatic
    fun choose(display: EglDisplayHolder, version: Int, recordable: Boolean): EglConfigHolder? {
        // Version 3 and up sets a different renderable bit; version 2 gives EGL_OPENGL_ES2_BIT.
        val renderable = if (version >= 3) 0x40 else EGL14.EGL_OPENGL_ES2_BIT
        val attributes = mutableListOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT or EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_RENDERABLE_TYPE, renderable
        )
        // 0x3142 is EGL_RECORDABLE_ANDROID.
        if (recordable) attributes += listOf(0x3142, 1)
        attributes += EGL14.EGL_NONE
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Only one config is requested. A failed call or a count of zero both return null, and
        // otherwise the first match is wrapped.
        if (!EGL14.eglChooseConfig(display.display, attributes.toIntArray(), 0, configs, 0, 1, count, 0) || count[0] == 0) {
            return null
        }
        return EglConfigHolder(configs[0])
    }
}
