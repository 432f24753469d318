package egl

import android.opengl.EGLDisplay

/** Holder of an EGL display. */
class EglDisplayHolder(@JvmField val display: EGLDisplay?)
