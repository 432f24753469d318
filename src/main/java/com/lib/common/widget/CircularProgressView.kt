/*
 * Draws a progress ring: a full track ring first, then a white arc over it that starts at the top
 * and sweeps clockwise in proportion to progress over maxProgress. Setting either property redraws
 * the view.
 */
package com.lib.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise from the top as progress goes from 0 to maxProgress. */
class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is 3 dp, scaled by the screen density.
        strokeWidth = resources.displayMetrics.density * 3
    }
    private val bounds = RectF()

    var maxProgress = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the stroke's outer edge inside the view, so it isn't
        // clipped.
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        paint.color = TRACK_COLOR
        canvas.drawArc(bounds, 0f, 360f, false, paint)
        // When maxProgress is zero or less, only the track is drawn and the division below never
        // runs.
        if (maxProgress > 0) {
            paint.color = Color.WHITE
            // -90° is the top: progress 25 of 100 sweeps 90°, ending at the right-hand side.
            canvas.drawArc(bounds, -90f, 360f * progress / maxProgress, false, paint)
        }
    }

    private companion object {
        const val TRACK_COLOR = 0x4DFFFFFF
    }
}
