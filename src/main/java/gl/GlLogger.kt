package gl

import android.util.Log

/** GL call log. */
object GlLogger {
    @JvmStatic
    fun log(message: String) {
        Log.v("GlLogger", message)
    }
}
