package egl

import android.opengl.EGLConfig

/** Holder of an EGL config. */
class EglConfigHolder(@JvmField val config: EGLConfig?)
