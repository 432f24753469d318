/*
 * Shows a row with a left icon, a title and an optional coloured subtitle, with the inflated
 * children centred vertically in this LinearLayout.
 */
package com.lib.mine.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.lib.common.kotlin_ext.layoutInflater
import com.lib.mine.R
import ui.binding.DualImageTextBinding

class MeAboutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        DualImageTextBinding.bind(context.layoutInflater().inflate(R.layout.me_about_view_layout, this))

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setLeftIcon(res: Int) {
        binding.firstImage.setImageResource(res)
    }

    /**
     * This is the only place firstText is made visible, so it keeps the layout's own visibility
     * until a subtitle is set; without a color argument the text uses the color parsed from the
     * hex string.
     */
    fun setSubTitle(title: String, color: Int = Color.parseColor("#FF6027")) {
        binding.firstText.isVisible = true
        binding.firstText.text = title
        binding.firstText.setTextColor(color)
    }

    fun setTitle(title: String) {
        binding.secondText.text = title
    }
}
