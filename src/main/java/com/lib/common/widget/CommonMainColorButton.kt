/*
 * Styles a text view as the main action button, with centred white text on a rounded bar of the
 * main colour.
 */
package com.lib.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** The app's main action button: white text on a rounded bar of the main colour. */
class CommonMainColorButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        // A background set in the layout is kept, and the default shape is built only when there
        // is none.
        if (background == null) {
            background = GradientDrawable().apply {
                setColor(MAIN_COLOR)
                // The 24 dp radius is turned into pixels for the screen.
                cornerRadius = resources.displayMetrics.density * 24
            }
        }
    }

    private companion object {
        const val MAIN_COLOR = 0xFF9910E8.toInt()
    }
}
