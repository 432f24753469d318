/*
 * Shows a strip of up to five method slots with a sliding highlight under the chosen one.
 * setMethod trims the list to five, splits the available width evenly, shows that many slots,
 * wires one click listener per icon, sizes divider to one slot and then fills the icons.
 * viewSmoothBg moves divider by whole slot widths. views and imageViews share an order, so index i
 * refers to the same slot in both lists.
 */
package com.lib.mine.widget

import callback.HighlightMovedCallback
import callback.PaySelectCallback
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lib.common.kotlin_ext.loadImage
import com.lib.common.kotlin_ext.viewInflater
import com.lib.mine.R
import ui.binding.IconStripBinding

class PayMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding = IconStripBinding.bind(
        viewInflater().inflate(R.layout.pay_method_view_layout, this)
    )
    /**
     * Only these two keys have local drawables; every other key needs a URL in iconList at the
     * same index.
     */
    private val icons = mapOf(
        PAY_METHOD_GPAY to R.drawable.pay_method_view_drawable,
        PAY_METHOD_UPI to R.drawable.pay_method_view_drawable_2
    )
    private val views = listOf(
        viewBinding.itemThree, viewBinding.itemFive, viewBinding.itemFour,
        viewBinding.itemTwo, viewBinding.itemOne
    )
    private val imageViews = listOf(
        viewBinding.iconThree, viewBinding.iconFive, viewBinding.iconFour,
        viewBinding.iconTwo, viewBinding.iconOne
    )
    /**
     * viewSmoothBg sets this as soon as the move starts, not when the animation finishes.
     */
    var selectIndex = 0
    var onPayMethodSelect: PaySelectCallback? = null
    fun setImageIcon(payMethods: List<String>, iconList: List<String>) {
        // Takes at most as many icons as there are methods, and reads iconList only for methods
        // without a local drawable, so iconList must reach those indexes.
        val icons = imageViews.take(payMethods.size)
        for ((index, icon) in icons.withIndex()) {
            val res = this.icons.getOrDefault(payMethods[index], -1)
            if (res != -1) {
                payMethods[index]
                icon.setImageResource(res)
                continue
            }
            icon.loadImage(iconList[index])
        }
    }

    internal fun viewSmoothBg(width: Int, index: Int = 0, callback: HighlightMovedCallback) {
        this.selectIndex = index
        // The offset is slot width times index: width 349 and index 2 give 698 px over 200 ms, and
        // the callback runs once the animation ends.
        viewBinding.divider.animate().translationX((width * index).toFloat()).setDuration(200)
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        callback.invoke()
                    }
                }
            ).start()
    }

    /**
     *
     * @param method 支付方式列表
     * @param iconList 图标url列表
     */
    fun setMethod(method: List<String>, iconList: List<String> = mutableListOf()) {
        var methods = method
        // Methods beyond the number of slots are dropped.
        if (methods.size > imageViews.size) {
            methods = methods.subList(0, imageViews.size)
        }
        // Screen width minus this view's margins and padding; for example, 1080 − 16 − 16 − 0 − 0
        // = 1048 px.
        val width =
            context.resources.displayMetrics.widthPixels - ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) -
                    ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) - paddingLeft - paddingRight
        val itemSize = methods.size
        // Integer division, so 1048 / 3 = 349 and the 1 px remainder is dropped; an empty list
        // divides by zero and throws ArithmeticException.
        val itemWidth = width / itemSize
        for ((index, slot) in views.withIndex()) {
            // isVisible gets false for every slot whose index is at or beyond itemSize.
            slot.isVisible = index < itemSize
        }
        // method.size may be larger than five, but take caps the icons at imageViews.size, which
        // matches the trimmed list.
        val icons = imageViews.take(method.size)
        for ((index, icon) in icons.withIndex()) {
            icon.setOnClickListener(
                PayMethodClickListener(icon, this, itemWidth, index, methods, iconList)
            )
        }
        viewBinding.divider.layoutParams = viewBinding.divider.layoutParams.apply {
            this.width = itemWidth
        }
        setImageIcon(methods, iconList)
    }

    companion object {
        const val PAY_METHOD_UPI = "upi"
        const val PAY_METHOD_PHONE_PM = "phonepm"
        const val PAY_METHOD_PAYTM = "paytm"
        const val PAY_METHOD_GPAY = "google"
        const val PAY_METHOD_UPI_MORE = "upi_more"
    }
}
