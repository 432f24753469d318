/*
 * A selectable card whose look and height follow its selection state. initComboSize stores the
 * unselected and selected heights, then uses a posted call to set the height for the current
 * selection. updateView records the selection and applies colors and backgrounds at once. It then
 * starts a 200 ms animator that grows the height and shifts and enlarges the discount, price and
 * unit texts when selected, or resets them when not. The companion functions read this view's
 * fields, so initComboSize should run before updateView for the animation to use real sizes.
 */
package com.lib.connect.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lib.common.kotlin_ext.layoutInflater
import com.lib.common.kotlin_ext.setViewHeight
import com.lib.connect.R
import databinding.ComboBinding
import dimens.pxFlt
import dimens.pxInt

class ComboView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated into this view, so the combo layout's children become part of this
     * ConstraintLayout.
     */
    val binding = ComboBinding.inflate(layoutInflater, this)

    private var defaultWidth: Int = 0
    private var defaultHeight: Int = 0
    private var selectHeight: Int = 0

    private var isSelect: Boolean = true

    /**
     * Runs from 0 to 1, and onAnimationUpdate multiplies each frame's value into the height change
     * and the text offsets.
     */
    private var heightAnimate: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Replaced by initComboSize with selectHeight minus defaultHeight; for example, 120 and 100
     * give 20.
     */
    private var changeHeight: Int = 4.pxInt
    private var discountTran: Float = 5f.pxFlt
    private var timeTran: Float = 10f.pxFlt
    /**
     * At the end of the animation the price and unit texts are scaled to 1 + 1/8 = 1.125.
     */
    private var timeScale: Float = 1f / 8f

    fun initComboSize(defaultWidth: Int, defaultHeight: Int, selectHeight: Int) {
        this.defaultWidth = defaultWidth
        this.defaultHeight = defaultHeight
        this.selectHeight = selectHeight
        this.changeHeight = selectHeight - defaultHeight
        // Runs later from the view's message queue rather than during this call. A selected view
        // gets selectHeight, otherwise defaultHeight.
        this.post { applyComboSize(this, selectHeight, defaultHeight) }
    }

    fun updateView(isSelect: Boolean, position: Int) {
        this.isSelect = isSelect
        // Static styling comes first, then the animation re-applies the height and text transforms
        // for the new state.
        setCombo1ViewNotAnimate()
        setCombo1ViewHasAnimate()
    }

    private fun setCombo1ViewHasAnimate() {
        heightAnimate.apply {
            duration = 200L
            addUpdateListener { value -> onAnimationUpdate(this@ComboView, binding, value) }
            start()
        }
    }

    private fun setCombo1ViewNotAnimate() {
        binding.apply {
            // When selected, the background text is shown, the divider is hidden, name and days
            // turn white, and price and unit use a second color resource.
            if (isSelect) {
                textMemberShipCombo1Bg.isVisible = true
                viewMemberShipCombo1Line.isVisible = false
                setBackgroundResource(R.drawable.bg_member_ship_combo_1)
                textMemberShipCombo1Discount.apply {
                    setBackgroundResource(R.drawable.bg_member_ship_discount_1)
                    setTextColor(resources.getColor(R.color.memberShip_ffffff))
                }
                textMemberShipCombo1Name.setTextColor(resources.getColor(R.color.memberShip_ffffff))
                textMemberShipCombo1Days.setTextColor(resources.getColor(R.color.memberShip_ffffff))
                textMemberShipCombo1Price.setTextColor(resources.getColor(R.color.memberShip_fecf51))
                textMemberShipCombo1Unit.setTextColor(resources.getColor(R.color.memberShip_fecf51))
            } else {
                textMemberShipCombo1Bg.isVisible = false
                viewMemberShipCombo1Line.isVisible = true
                setBackgroundResource(R.drawable.bg_member_ship_combo_2)
                textMemberShipCombo1Discount.apply {
                    setBackgroundResource(R.drawable.bg_member_ship_discount_2)
                    setTextColor(resources.getColor(R.color.memberShip_329CC9))
                }
                textMemberShipCombo1Name.setTextColor(resources.getColor(R.color.memberShip_1B1E33))
                textMemberShipCombo1Days.setTextColor(resources.getColor(R.color.memberShip_1B1E33))
                textMemberShipCombo1Price.setTextColor(resources.getColor(R.color.memberShip_3768FF))
                textMemberShipCombo1Unit.setTextColor(resources.getColor(R.color.memberShip_3768FF))
            }
        }
    }

    companion object {

        private fun applyComboSize(view: ComboView, startHeight: Int, endHeight: Int) {
            if (view.isSelect) {
                setViewHeight(startHeight, view)
            } else {
                setViewHeight(endHeight, view)
            }
        }

        /**
         * With defaultHeight 100, changeHeight 20 and animated value 0.5, a selected view gets
         * height 110. The discount moves half of discountTran right and down, and price and unit
         * move half of timeTran down at scale 1.0625.
         */
        private fun onAnimationUpdate(view: ComboView, binding: ComboBinding, value: ValueAnimator) {
            val animatedValue = value.animatedValue as Float
            val transX = view.discountTran * animatedValue
            val transY = view.discountTran * animatedValue
            val transTime = view.timeTran * animatedValue
            val scale = 1 + view.timeScale * animatedValue
            binding.apply {
                if (view.isSelect) {
                    setViewHeight(view.defaultHeight + (view.changeHeight * animatedValue).toInt(), view)
                    textMemberShipCombo1Discount.translationX = transX
                    textMemberShipCombo1Discount.translationY = transY
                    textMemberShipCombo1Price.translationY = transTime
                    textMemberShipCombo1Price.scaleX = scale
                    textMemberShipCombo1Price.scaleY = scale
                    textMemberShipCombo1Unit.translationY = transTime
                    textMemberShipCombo1Unit.scaleX = scale
                    textMemberShipCombo1Unit.scaleY = scale
                } else {
                    // Unselected frames hold the height at defaultHeight and clear every
                    // translation and scale, so the card returns to its resting layout.
                    setViewHeight(view.defaultHeight, view)
                    textMemberShipCombo1Discount.translationX = 0f
                    textMemberShipCombo1Discount.translationY = 0f
                    textMemberShipCombo1Price.translationY = 0f
                    textMemberShipCombo1Price.scaleX = 1f
                    textMemberShipCombo1Price.scaleY = 1f
                    textMemberShipCombo1Unit.translationY = 0f
                    textMemberShipCombo1Unit.scaleX = 1f
                    textMemberShipCombo1Unit.scaleY = 1f
                }
            }
        }

    }

}
