package A3

import android.opengl.EGL14
import android.opengl.EGLConfig
import B7.a_2
import B7.c_2

/** EGL config chooser: l(display, version, recordable) gives an RGBA8888 config, or null when none matches. */
object b_2 {
    @JvmStatic
    fun l(display: c_2, version: Int, recordable: Boolean): a_2? {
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
        if (!EGL14.eglChooseConfig(display.a, attributes.toIntArray(), 0, configs, 0, 1, count, 0) || count[0] == 0) {
            return null
        }
        return a_2(configs[0])
    }
}
