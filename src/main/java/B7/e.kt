package B7

import android.opengl.EGLSurface

/** Holder of an EGL surface. */
class e(@JvmField val a: EGLSurface?)
