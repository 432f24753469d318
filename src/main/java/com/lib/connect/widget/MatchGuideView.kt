package com.lib.connect.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.callbacks.ClickDispatcher

/** The first-match guide over the match page; its button hides it and starts matching. */
class MatchGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val matchText = AppCompatTextView(context).apply { text = "Match" }

    /** Starts matching after the guide is hidden. */
    var goMatch: (() -> Unit)? = null

    init {
        addView(matchText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        matchText.setOnClickListener(ClickDispatcher(9, matchText, this))
    }
}
