/*
 * Draws a red arc that starts at the top and sweeps clockwise by progress times 360°, and each
 * change of progress redraws it. initLazyValue builds the 4 dp stroke paint for a given view.
 */
package com.lib.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.billing.ActionInvoker

/** The ring around the record button that fills while a clip is recorded. */
class RecordProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * The delegate's value is cast to Paint at each use in onDraw.
     */
    private val paint by lazy(ActionInvoker(this, 5))

    /** Recorded share, 0 to 1. */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the stroke is inset so the ring's outer edge stays within the view.
        val inset = (paint as Paint).strokeWidth / 2
        // With progress 0.25 the sweep is 90°, from the top to the right-hand side.
        canvas.drawArc(inset, inset, width - inset, height - inset, -90f, 360f * progress, false, paint as Paint)
    }

    companion object {
        @JvmStatic
        fun initLazyValue(view: RecordProgressView): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.RED
            style = Paint.Style.STROKE
            strokeWidth = view.resources.displayMetrics.density * 4
        }
    }
}
