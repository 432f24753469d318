package B7

import android.opengl.EGL14

/** EGL sentinels and attribute names: a no context, b no display, c no surface, e the list terminator, i the client version key. */
object d_2 {
    @JvmField
    val a = b_2(EGL14.EGL_NO_CONTEXT)

    @JvmField
    val b = c_2(EGL14.EGL_NO_DISPLAY)

    @JvmField
    val c = e(EGL14.EGL_NO_SURFACE)

    const val e = EGL14.EGL_NONE

    const val i = EGL14.EGL_CONTEXT_CLIENT_VERSION
}
