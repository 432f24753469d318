/*
 * A call button whose background, cost view and title switch between a paid voice-call look, a
 * free-call look and a contact look. bind sets the cost and its visibility. The set…State methods
 * then override that visibility, so whichever call comes last wins.
 */
package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lib.common.kotlin_ext.layoutInflater
import com.lib.common.utils.UserUtils
import com.lib.mine.R
import extensions.getResString
import ui.binding.AnimatedCostBinding

class AnchorInfoCallVIew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val viewBinding = AnimatedCostBinding.inflate(
        context.layoutInflater,
        this
    )


    fun bind(callCost: Int) {
        viewBinding.costView.bindData(callCost)
        // The cost shows only when the current user is VIP and has no live card. The user is read
        // from UserUtils on each bind.
        viewBinding.costView.isVisible =
            UserUtils.currentUser().isVip && !UserUtils.currentUser().hasLiveCard
    }

    fun setCallState() {
        setBackgroundResource(R.drawable.shape_btn_call_bg)
        // Shows the cost whatever the user's VIP status, unlike bind.
        viewBinding.costView.isVisible = true
        viewBinding.titleView.text = context.getResString(R.string.voice_call_text)
    }

    fun setFreeState() {
        setBackgroundResource(R.drawable.shape_btn_free_call_bg)
        viewBinding.costView.isVisible = false
        viewBinding.titleView.text = context.getResString(R.string.free_rtc_text)
    }


    fun setLikeState() {
        setBackgroundResource(R.drawable.shape_btn_like_bg)
        viewBinding.costView.isVisible = false
        // Only this state changes the icon. Switching back to the call or free state keeps the
        // contact icon.
        viewBinding.animationView.setImageResource(R.drawable.ic_contact_icon)
        viewBinding.titleView.text = context.getResString(R.string.contact_text)
    }

}
