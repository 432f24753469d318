package com.lib.live.service

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

/**
 * A call's floating window over other apps (needs the overlay permission): view shown at
 * layoutParams' x/y, moved smoothly by WindowMoveAnimator.
 */
class FloatWindow(context: Context, @JvmField val view: ViewGroup) {
    @JvmField
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @JvmField
    val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP or Gravity.START }

    private val mover = WindowMoveAnimator(this)

    fun show() {
        if (view.parent == null) windowManager.addView(view, layoutParams)
    }

    /** Eases the window from where it is to (x, y) over 400 ms. */
    fun moveTo(x: Float, y: Float) {
        mover.handler.removeCallbacks(mover)
        mover.targetX = x
        mover.targetY = y
        mover.startTime = System.currentTimeMillis()
        mover.handler.post(mover)
    }

    fun dismiss() {
        mover.handler.removeCallbacks(mover)
        if (view.parent != null) windowManager.removeView(view)
    }
}
