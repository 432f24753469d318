package f5

import android.util.Log

/** Debug log line of the image tools. */
object AppLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("AppLogger", message)
    }
}
