package com.lib.common.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The membership page's banner of the VIP benefits. */
class MemberShipBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
