/*
 * Shows a countdown bar with a seconds label. startCountdownAnim runs a linear int animator from
 * matchEnjoyTime × 1000 ms down to 0 and sets the bar's maximum to the same value. Each frame
 * writes the remaining milliseconds to the bar and the whole seconds to the text. The animator is
 * cancelled and dropped on detach.
 */
package com.lib.live.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.lib.common.kotlin_ext.layoutInflater
import com.lib.live.R
import com.lib.mine.widget.AnimationEndListener
import app.ui.binding.ProgressLayoutBinding

class LiveFreeTimeView : ConstraintLayout {
    private val viewBinding: ProgressLayoutBinding
    private var valueAnimator: ValueAnimator? = null

    constructor(context: Context) : this(context, attrs = null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defStyleAttr = -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        context.layoutInflater.inflate(R.layout.progress_layout, this)
        viewBinding = ProgressLayoutBinding.bind(this)
    }

    private fun bind(millisLeft: Int, secondsLeft: Int) {
        viewBinding.run {
            progressView.progress = millisLeft
            messageText.text = secondsLeft.toString()
        }
    }

    private fun setProgressViewMaxValue(value: Int) {
        viewBinding.progressView.maxProgress = value
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        valueAnimator?.cancel()
        valueAnimator = null
    }

    fun startCountdownAnim(matchEnjoyTime: Int, onAnimationEnd: () -> Unit = { }) {
        // With zero seconds no animator is built and onAnimationEnd is never called.
        if (matchEnjoyTime == 0) return
        valueAnimator = ValueAnimator.ofInt(
            matchEnjoyTime * 1000,
            0
        )
        setProgressViewMaxValue(matchEnjoyTime * 1000)
        // The duration equals the start value in milliseconds, so the value falls by one per
        // millisecond.
        valueAnimator?.duration = matchEnjoyTime * 1000L
        valueAnimator?.interpolator = LinearInterpolator()
        valueAnimator?.addUpdateListener { valueAnimator ->
            val millisLeft = valueAnimator.animatedValue as Int
            // Integer division truncates: 2500 ms shows "2", and the label reads "0" for the whole
            // last second.
            bind(millisLeft, millisLeft / 1000)
        }
        valueAnimator?.addListener(AnimationEndListener(1, onAnimationEnd))
        valueAnimator?.start()
    }


}
