/*
 * A frame holding one title line; setTitle writes into the lazily made titleText, cast to
 * TextView, so the first call is what creates that value.
 */
package com.lib.anchor.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import app.billing.ActionInvoker

/** The anchor list's title; its text view is made on first use. */
class AnchorTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val titleText by lazy(ActionInvoker(this, 17))

    fun setTitle(title: CharSequence?) {
        (titleText as TextView).text = title
    }

    companion object {
        @JvmStatic
        fun initLazyValue(view: AnchorTitleView): TextView = TextView(view.context).also {
            it.typeface = Typeface.DEFAULT_BOLD
            view.addView(it)
        }
    }
}
