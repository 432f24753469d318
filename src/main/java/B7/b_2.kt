package B7

import android.opengl.EGLContext

/** Holder of an EGL context. */
class b_2(@JvmField val a: EGLContext?)
