/*
 * Draws a countdown ring over the gift icon: the constructor inflates and binds the layout, and
 * onDraw paints a faint full circle with a white arc on top. startAnimation runs the arc from 360
 * down to 0 degrees over five seconds. Each frame stores the angle in currentValue and invalidates
 * the view, and the next onDraw reads it. A restart cancels the running animator first, and
 * detaching cancels it as well.
 */
package com.lib.live.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lib.common.entity.LiveGiftInfo
import com.lib.common.kotlin_ext.FragmentAnimatorListener
import com.lib.common.kotlin_ext.layoutInflater
import com.lib.common.kotlin_ext.loadImage
import com.lib.live.R
import databinding.LayoutCombBinding
import app.events.DimenUtils

/**
 * @ClassName: CombView
 * @Description: 礼物飞覆盖的view
 */
class CombView : ConstraintLayout {

    constructor(context: Context) : this(context, attrs = null)

    /**
     * A defStyleAttr of -1 is passed up to ConstraintLayout.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        defStyleAttr = -1
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        layoutInflater.inflate(R.layout.layout_comb, this)
        viewBinding = LayoutCombBinding.bind(this)
        // A layout skips onDraw unless told otherwise, and the ring is drawn there.
        setWillNotDraw(false)
    }

    private val viewBinding: LayoutCombBinding
    /**
     * Five dp converted to pixels once; both paints use it, and so do the insets in onDraw.
     */
    private val strokeW: Float = DimenUtils.dpToPx(5f)

    /**
     * Built lazily, so neither paint exists until the first draw or the companion call.
     */
    private val paint: Paint by lazy {
        paintInit()
    }

    private val backgroundPaint: Paint by lazy {
        backgroundPaintInit()
    }

    private var animator: ValueAnimator? = null
    /**
     * Degrees of arc still shown; it starts at 0, so no white arc appears before the first
     * animation.
     */
    private var currentValue: Float = 0f

    private fun backgroundPaintInit() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white30)
        style = Paint.Style.STROKE
        strokeWidth = strokeW
        strokeCap = Paint.Cap.ROUND
    }

    internal fun paintInit() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = strokeW
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the update listener from invalidating a view that is no longer
        // attached.
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x: Float = (measuredWidth / 2f)
        val y: Float = (measuredHeight / 2f)
        // The radius uses the horizontal padding only; the centre comes from the full measured
        // size.
        val radius = (measuredWidth - paddingLeft - paddingRight) / 2f
        // The radius is shrunk by half the stroke so the stroke stays inside the padded width; for
        // example, width 100 px with no padding and a 10 px stroke draws at 45, spanning 40 to 50.
        canvas.drawCircle(x, y, radius - strokeW / 2, backgroundPaint)
        // 270 is twelve o'clock, and a negative sweep runs counter-clockwise; for example, a
        // currentValue of 90 draws from the top round to nine o'clock.
        canvas.drawArc(
            RectF(
                paddingLeft + strokeW / 2,
                paddingTop + strokeW / 2,
                measuredWidth - strokeW / 2 - paddingRight,
                measuredHeight - strokeW / 2 - paddingBottom
            ),
            270f,
            -currentValue,
            false,
            paint
        )
    }

    /**
     * set gift icon
     */
    fun setGiftImage(liveGiftInfo: LiveGiftInfo) {
        viewBinding.viewSendGift.loadImage(liveGiftInfo.logo)
    }

    companion object {
        /** The ring's paint, built on first use (ActionInvoker kind 22). */
        @JvmStatic
        fun initLazyValue(view: CombView): Paint = view.paintInit()

        /** A combo tap: the ring's countdown starts again. */
        @JvmStatic
        fun performComb(context: Context, view: CombView) = view.startAnimation()
    }

    /**
     * start gift comb anim
     */
    fun startAnimation() {
        // The old animator is cancelled so two animators never write currentValue at once.
        animator?.run {
            cancel()
            animator = null
        }

        // Linear from 360 to 0 over 5000 ms, so 2.5 s in, 180 degrees remain.
        animator = ValueAnimator.ofFloat(360f, 0f)
            .setDuration(5000).apply {
                interpolator = LinearInterpolator()
                addUpdateListener { animator ->
                    currentValue = animator.animatedValue as Float
                    invalidate() // 重绘视图
                }
                addListener(FragmentAnimatorListener(this@CombView, 3))
                start()
            }
    }

}
