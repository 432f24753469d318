package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The languages an anchor speaks. */
class AnchorLanguageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
