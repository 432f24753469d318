/*
 * A shape layout with an icon and a label that switches between a skip look and a match-next look.
 */
package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import com.lib.common.kotlin_ext.layoutInflater
import com.lib.common.widget.ShapeLinearLayout
import com.lib.mine.R
import androidx.core.content.ContextCompat.getColor
import extensions.getResString
import ui.binding.ImageTextBinding

class AnchorInfoMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ShapeLinearLayout(context, attrs, defStyleAttr) {
    private val viewBinding = ImageTextBinding.inflate(
        context.layoutInflater,
        this
    )


    fun setPassState() {
        // Only the skip state sets the fill, stroke and text colour. setMatchNext changes just the
        // icon and text, so after setPassState those colours stay.
        solidColor = getColor(context, R.color.color_xFFFFFF)
        setStroke(getColor(context, R.color.color_xE4E4E4))
        viewBinding.iconView.setImageResource(R.drawable.ic_skip_thumb)
        viewBinding.labelView.apply {
            text = context.getResString(R.string.skip_text)
            setTextColor(getColor(context, R.color.color_x333333))
        }
    }

    fun setMatchNext() {
        viewBinding.iconView.setImageResource(R.drawable.ic_match_next)
        viewBinding.labelView.text = context.getResString(R.string.match_next_text)
    }

}
