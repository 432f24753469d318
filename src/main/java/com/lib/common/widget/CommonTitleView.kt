package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.callbacks.ClickDispatcher
import com.lib.common.R

/** A page's title bar: the back picture on the left, the title in the middle and an optional action text on the right. */
class CommonTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val titleText = TextView(context)
    private val rightTitleText = TextView(context)
    val backImage = ImageView(context).apply { setImageResource(R.drawable.ic_back) }

    /** Runs on a tap of the back picture: the page's own (ActionInvoker kinds 14 to 16 finish it). */
    var onBackClickListener: (() -> Any?)? = null

    /** Runs on a tap of the right-hand text. */
    var onRightTitleClickListener: (() -> Unit)? = null

    init {
        addView(backImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        backImage.setOnClickListener { onBackClickListener?.invoke() }
        addView(titleText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(rightTitleText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        rightTitleText.setOnClickListener(ClickDispatcher(11, rightTitleText, this))
    }
}
