package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The anchor's profile facts (age, country, followers). */
class AnchorInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
