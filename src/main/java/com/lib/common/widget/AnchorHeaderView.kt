package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** The anchor's level badge: it shows the level it is given. */
class AnchorHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
    }

    fun updateView(level: Int, userId: Int) {
        text = "Lv$level"
        tag = userId
    }
}
