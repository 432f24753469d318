package egl

import android.opengl.EGLContext

/** Holder of an EGL context. */
class EglContextHolder(@JvmField val context: EGLContext?)
