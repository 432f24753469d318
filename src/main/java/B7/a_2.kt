package B7

import android.opengl.EGLConfig

/** Holder of an EGL config. */
class a_2(@JvmField val a: EGLConfig?)
