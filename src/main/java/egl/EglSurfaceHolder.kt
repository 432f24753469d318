package egl

import android.opengl.EGLSurface

/** Holder of an EGL surface. */
class EglSurfaceHolder(@JvmField val surface: EGLSurface?)
