package com.lib.common.widget.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The tab strip over a pager. */
class MagicIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
