package B7

import android.opengl.EGLDisplay

/** Holder of an EGL display. */
class c_2(@JvmField val a: EGLDisplay?)
