package egl

import android.opengl.EGL14

/** EGL error check: check(op) throws when the last EGL call failed. */
object EglErrors {
    @JvmStatic
    fun check(op: String) {
        val error = EGL14.eglGetError()
        if (error != EGL14.EGL_SUCCESS) {
            throw RuntimeException("$op: EGL error 0x" + Integer.toHexString(error))
        }
    }
}
