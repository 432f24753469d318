package com.lib.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.events.DimenUtils

/** A spacer as tall as the status bar, for layouts drawn under it. */
class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), getStatusBarHeight(context))
    }

    companion object {
        @JvmStatic
        fun getStatusBarHeight(context: Context): Int = DimenUtils.getStatusBarHeight(context)
    }
}
