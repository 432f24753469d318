package logging

import android.util.Log

/** The app's logger. Every level writes to logcat under one tag. */
object AppConfig {

    private const val TAG = "MeetApp"

    /** The logger itself; callers read it only to make sure it is set up. */
    val environment: AppConfig
        get() = this

    fun log(msg: String?) = debug(msg)

    fun debug(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    fun info(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    fun logInfo(msg: String?) = info(msg)

    fun warn(msg: String?) {
        Log.w(TAG, msg.toString())
    }

    fun logE(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    fun logError(msg: String?) = logE(msg)
}
