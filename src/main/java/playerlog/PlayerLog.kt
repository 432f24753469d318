/*
 * Writes player messages to Android's info log under the caller's tag.
 */
package playerlog

import android.util.Log

/** Player info log. */
object PlayerLog {
    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}
