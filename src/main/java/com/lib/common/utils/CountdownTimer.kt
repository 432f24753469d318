package com.lib.common.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A countdown on the main thread, tied to a lifecycle: every interval onTick gets the milliseconds
 * left, once duration has passed onFinish runs, and it stops when the lifecycle is destroyed.
 */
class CountdownTimer(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {
    var duration = 0L

    /** duration, under the name the match pair screen sets it by. */
    var millisInFuture: Long
        get() = duration
        set(value) {
            duration = value
        }

    var interval = 1000L
    var onTick: ((Long) -> Any?)? = null
    var onFinish: (() -> Any?)? = null

    private val handler = Handler(Looper.getMainLooper())
    private var endAt = 0L

    private val step = object : Runnable {
        override fun run() {
            val left = endAt - SystemClock.uptimeMillis()
            if (left <= 0) {
                cancel()
                onFinish?.invoke()
                return
            }
            onTick?.invoke(left)
            handler.postDelayed(this, minOf(interval, left))
        }
    }

    fun start() {
        cancel()
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        lifecycle.addObserver(this)
        val now = SystemClock.uptimeMillis()
        // A duration of Long.MAX_VALUE (tick until the page goes) must not overflow
        endAt = if (duration > Long.MAX_VALUE - now) Long.MAX_VALUE else now + duration
        handler.postDelayed(step, minOf(interval, duration))
    }

    fun cancel() {
        handler.removeCallbacks(step)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
        lifecycle.removeObserver(this)
    }
}
