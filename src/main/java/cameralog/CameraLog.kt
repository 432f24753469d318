/*
 * Forwards camera errors to Android's error log under the caller's tag.
 */
package cameralog

import android.util.Log

/** Camera error log. */
object CameraLog {
    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
