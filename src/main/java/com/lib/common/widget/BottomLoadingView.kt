package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A spinner at the bottom of a list or preview while more is loading. */
class BottomLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private var end: Runnable? = null

    /** Shows the spinner for millis, then hides it and runs onEnd (the match card's time out). */
    fun startLoading(millis: Long, onEnd: () -> Any?) {
        cancelLoading()
        visibility = VISIBLE
        val task = Runnable {
            end = null
            visibility = GONE
            onEnd()
        }
        end = task
        postDelayed(task, millis)
    }

    /** Hides the spinner; the wait ends without running its end. */
    fun cancelLoading() {
        end?.let { removeCallbacks(it) }
        end = null
        visibility = GONE
    }
}
