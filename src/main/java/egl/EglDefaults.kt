package egl

import android.opengl.EGL14

/** EGL sentinels and attribute names: no context, no display, no surface, the list terminator and the client version key. */
object EglDefaults {
    @JvmField
    val NO_CONTEXT = EglContextHolder(EGL14.EGL_NO_CONTEXT)

    @JvmField
    val NO_DISPLAY = EglDisplayHolder(EGL14.EGL_NO_DISPLAY)

    @JvmField
    val NO_SURFACE = EglSurfaceHolder(EGL14.EGL_NO_SURFACE)

    const val NONE = EGL14.EGL_NONE

    const val CONTEXT_CLIENT_VERSION = EGL14.EGL_CONTEXT_CLIENT_VERSION
}
