/*
 * A constraint layout that inflates the icon-and-label layout into itself. Callers change only the
 * label text, through setData; everything else stays as inflated.
 */
package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lib.common.kotlin_ext.layoutInflater
import ui.binding.IconLabelBinding

class AboutInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val viewBinding = IconLabelBinding.inflate(
        context.layoutInflater,
        this
    )


    fun setData(title: String) {
        viewBinding.textView.text = title
    }
}
