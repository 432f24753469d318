package com.lib.im.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The tabs of the chat list (messages, follows). */
class ImListTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
