/*
 * Shows a two-text row whose bind call fills a title and a content line in the inflated layout.
 */
package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lib.common.kotlin_ext.layoutInflater
import com.lib.mine.R
import ui.binding.ImageTwoTextBinding

class MeEditInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {
    private val viewBinding = ImageTwoTextBinding.bind(
        context.layoutInflater().inflate(R.layout.me_edit_info_view_layout, this)
    )

    /**
     * The title goes into secondText and the content into firstText, the reverse of the argument
     * order, and both replace any earlier text.
     */
    fun bind(title: String, content: String) {
        viewBinding.secondText.text = title
        viewBinding.firstText.text = content
    }
}
