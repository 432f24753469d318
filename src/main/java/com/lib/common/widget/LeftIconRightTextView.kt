/*
 * Builds a vertically centred horizontal row of an icon followed by a label. Each setter returns
 * the view itself, so a caller can set image, size, text, font, colour and padding in one chained
 * expression.
 */
package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.graphics.Typeface
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import android.widget.LinearLayout

/** A row of an icon with its text to the right. */
class LeftIconRightTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val icon = ImageView(context)
    private val label = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(icon)
        addView(label)
    }

    // Chainable setters of the row (the answer screen's country row); -1 means no icon.
    fun setImage(resId: Int) = apply { if (resId != -1) icon.setImageResource(resId) else icon.setImageDrawable(null) }

    /**
     * Replaces the icon's layout params, so width and height are in pixels and any earlier margins
     * are dropped.
     */
    fun setImageSize(width: Int, height: Int) = apply { icon.layoutParams = LayoutParams(width, height) }

    fun setText(text: CharSequence?) = apply { label.text = text }

    fun setFontRegular() = apply { label.typeface = Typeface.DEFAULT }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through the view's context.
     */
    fun setTextColor(colorRes: Int) = apply { label.setTextColor(ContextCompat.getColor(context, colorRes)) }

    /**
     * Sets only the left padding; top, right and bottom become zero.
     */
    fun setTextPaddingLeft(padding: Int) = apply { label.setPadding(padding, 0, 0, 0) }
}
