package com.lib.ne.widget

import android.content.Context
import android.util.AttributeSet
import de.hdodenhof.circleimageview.CircleImageView

/** A nearby user's round avatar that floats on the nearby page; a tap opens that user. */
class NearbyHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CircleImageView(context, attrs) {
    companion object {
        /** The pool of heads that have floated out, to be shown again. */
        @JvmStatic
        fun createDefault(): MutableList<NearbyHeadView> = ArrayList()
    }
}
