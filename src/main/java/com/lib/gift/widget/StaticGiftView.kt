/*
 * Shows a gift's still picture filling the view. The inner image view is not made at construction
 * but by the lazy, on the first setGift.
 */
package com.lib.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.billing.ActionInvoker
import com.bumptech.glide.Glide

/** A gift's still image; the image view is made on first use. */
class StaticGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val giftImage by lazy(ActionInvoker(this, 18))

    fun setGift(url: String?) {
        // The cast throws ClassCastException if the lazy gives anything other than an ImageView.
        val image = giftImage as ImageView
        Glide.with(image).load(url).into(image)
    }

    companion object {
        @JvmStatic
        fun initLazyValue(view: StaticGiftView): ImageView = ImageView(view.context).also {
            // The image fills its parent, so the gift takes the view's whole size.
            view.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }
}
