package razerdp.util.log

import android.util.Log

/** Popup log: e(tag, message). */
object a_2 {
    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
