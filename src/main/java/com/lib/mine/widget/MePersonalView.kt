/*
 * Shows a card with a background, a cover image, a title, a subtitle and a tinted arrow, all
 * configured through setters after inflation.
 */
package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.events.formatString
import com.lib.common.kotlin_ext.layoutInflater
import ui.binding.ImageTextPairBinding

class MePersonalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout to this view during inflation, so no addView call
     * is needed.
     */
    private val viewBinding = ImageTextPairBinding.inflate(
        context.layoutInflater(), this, true
    )

    /**
     * bg is applied as a background resource on divider, and cover is set as an image resource on
     * secondImage.
     */
    fun setBg(bg: Int, cover: Int) {
        viewBinding.divider.setBackgroundResource(bg)
        viewBinding.secondImage.setImageResource(cover)
    }

    fun setColor(titleColor: Int, subtitleColor: Int, arrowIconColor: Int) {
        viewBinding.secondText.setTextColor(titleColor)
        viewBinding.firstText.setTextColor(subtitleColor)
        viewBinding.firstImage.setColorFilter(arrowIconColor)
    }

    fun setTitle(title: Int, subtitle: Int) {
        // Resource IDs are resolved through context.formatString, while the String overload below
        // sets the text unchanged.
        viewBinding.secondText.text = context.formatString(title)
        viewBinding.firstText.text = context.formatString(subtitle)
    }

    fun setTitle(title: String, subtitle: String) {
        viewBinding.secondText.text = title
        viewBinding.firstText.text = subtitle
    }
}
