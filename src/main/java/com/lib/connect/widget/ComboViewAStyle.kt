/*
 * A selectable card variant of ComboView with a shorter styling pass. initComboSize stores the
 * unselected and selected heights and, through a posted call, sets the height for the current
 * selection. updateView records the selection and applies backgrounds, visibility and the name
 * color at once, without starting the height animation. The animator and onAnimationUpdate follow
 * the same rules as in ComboView: grow the height by changeHeight and shift and scale the
 * discount, price and unit texts when selected, and reset them otherwise.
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
import databinding.ComboAStyleBinding
import dimens.pxFlt
import dimens.pxInt

class ComboViewAStyle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)  {

    /**
     * Inflated into this view, so the A-style layout's children belong to this ConstraintLayout.
     */
    val binding = ComboAStyleBinding.inflate(layoutInflater, this)

    private var defaultWidth: Int = 0
    private var defaultHeight: Int = 0
    private var selectHeight: Int = 0

    private var isSelect: Boolean = true

    private var heightAnimate: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Replaced by initComboSize with selectHeight minus defaultHeight; for example, 120 minus 100
     * gives 20.
     */
    private var changeHeight: Int = 4.pxInt
    private var discountTran: Float = 5f.pxFlt
    private var timeTran: Float = 10f.pxFlt
    private var timeScale: Float = 1f / 8f

    fun initComboSize(defaultWidth: Int, defaultHeight: Int, selectHeight: Int) {
        this.defaultWidth = defaultWidth
        this.defaultHeight = defaultHeight
        this.selectHeight = selectHeight
        this.changeHeight = selectHeight - defaultHeight
        // Runs from the view's message queue. A selected view uses selectHeight, otherwise
        // defaultHeight. Since updateView starts no animation, this height stays until
        // initComboSize runs again.
        this.post { applyComboSize(this, selectHeight, defaultHeight) }
    }

    fun updateView(isSelect: Boolean, position: Int) {
        this.isSelect = isSelect
        // Applies only static styling; the height and text transforms are not touched here.
        setCombo1ViewNotAnimate(position)
    }

    private fun setCombo1ViewHasAnimate() {
        heightAnimate.apply {
            duration = 200L
            addUpdateListener { value -> onAnimationUpdate(this@ComboViewAStyle, binding, value) }
            start()
        }
    }

    private fun setCombo1ViewNotAnimate(position: Int) {
        binding.apply {
            // The combo at position 2 shows no discount tag
            if (position == 2) {
                // Hidden before the selection branch, which never changes the discount tag's
                // visibility.
                textMemberShipCombo1Discount.isVisible = false
            }
            // When selected, the background text is shown, the divider is hidden, the combo_1
            // background is used and the name is white. When unselected, the combo_2_a background
            // is used, the divider is shown and the name takes a dark color.
            if (isSelect) {
                textMemberShipCombo1Bg.isVisible = true
                viewMemberShipCombo1Line.isVisible = false
                setBackgroundResource(R.drawable.bg_member_ship_combo_1)
                textMemberShipCombo1Name.setTextColor(resources.getColor(R.color.memberShip_ffffff))
            } else {
                textMemberShipCombo1Bg.isVisible = false
                viewMemberShipCombo1Line.isVisible = true
                setBackgroundResource(R.drawable.bg_member_ship_combo_2_a)
                textMemberShipCombo1Name.setTextColor(resources.getColor(R.color.memberShip_1b1b1f))
            }
        }
    }

    companion object {

        /**
         * startHeight is the selected height and endHeight the unselected one, as passed by
         * initComboSize.
         */
        private fun applyComboSize(view: ComboViewAStyle, startHeight: Int, endHeight: Int) {
            if (view.isSelect) {
                setViewHeight(startHeight, view)
            } else {
                setViewHeight(endHeight, view)
            }
        }

        private fun onAnimationUpdate(view: ComboViewAStyle, binding: ComboAStyleBinding, value: ValueAnimator) {
            val animatedValue = value.animatedValue as Float
            val transX = view.discountTran * animatedValue
            val transY = view.discountTran * animatedValue
            val transTime = view.timeTran * animatedValue
            // A timeScale of 1/8 gives scale 1.125 at value 1 and 1.0625 at value 0.5.
            val scale = 1 + view.timeScale * animatedValue
            binding.apply {
                if (view.isSelect) {
                    // With defaultHeight 100 and changeHeight 20, a value of 0.25 gives 100 + 5 =
                    // 105.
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
