package com.lib.live.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The small own-camera window in a call. */
class MiniFaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
