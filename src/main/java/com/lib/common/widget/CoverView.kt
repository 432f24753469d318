package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A card that lays its cover image and texts over each other. */
class CoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
