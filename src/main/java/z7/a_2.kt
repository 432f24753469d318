package z7

import android.opengl.EGL14

/** EGL error check: a(op) throws when the last EGL call failed. */
object a_2 {
    @JvmStatic
    fun a(op: String) {
        val error = EGL14.eglGetError()
        if (error != EGL14.EGL_SUCCESS) {
            throw RuntimeException("$op: EGL error 0x" + Integer.toHexString(error))
        }
    }
}
