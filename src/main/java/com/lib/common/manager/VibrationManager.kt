package com.lib.common.manager

import android.content.Context
import android.os.Vibrator
import com.blankj.utilcode.util.Utils

/** Rings by vibration while a call or a match waits for the user. */
object VibrationManager {
    private val pattern = longArrayOf(0L, 1000L, 1000L)

    private val vibrator: Vibrator?
        get() = Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    /** Repeats until [cancel]. */
    fun vibrate() {
        vibrator?.vibrate(pattern, 0)
    }

    fun cancel() {
        vibrator?.cancel()
    }
}

typealias VibrateManager = VibrationManager
