/*
 * Drives the start-matching animation on the search page. Its start sends the actual match
 * request, for anchors only. Its end switches the layout into the matching state and starts a 900
 * ms follow-up animator, and its cancel restores the count captured at construction. Two bindings
 * are held: binding for the layout being animated and countBinding for the count text.
 */
package com.lib.connect.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import com.lib.common.http.api.live.matchRequest
import com.lib.common.kotlin_ext.FragmentAnimatorListener
import com.lib.common.manager.AppStateManager
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.UserUtils
import com.lib.connect.R
import com.lib.connect.viewmodel.MatchViewModel
import app.events.DimenUtils
import app.member.sign.OrderDetailBinding
import bindingactions.BindingAction
import logging.AppConfig
import androidx.core.view.isVisible

class MatchStartAnimatorListener(
    val binding: OrderDetailBinding,
    val owner: MatchSearchFragment,
    val count: Int,
    val countBinding: OrderDetailBinding,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (UserUtils.isAnchor()) {
            AppStateManager.isMatching = true
            val uid = UserUtils.getUserInfo().uid
            if (UserUtils.isAnchor()) {
                val matchCardNum = UserUtils.getUserInfo().matchCardNum
                // is_free is true when cards remain: 2 cards reports true with free_count 2, and 0
                // cards reports false with 0.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "action" to "match_anchor_matching",
                    "is_free" to (matchCardNum > 0),
                    "free_count" to matchCardNum,
                )
                DataReportUtil.report(
                    hashMapOf(*pairs),
                )
                matchRequest.set(true)
                val startTime = System.currentTimeMillis()
                owner.matchViewModel.matchUser(uid, startTime)
                // Hide the starting view if no match arrives within 15 seconds
                owner.binding.rootView.removeCallbacks(owner.hideStartRunnable)
                owner.binding.rootView.postDelayed(owner.hideStartRunnable, 15000)
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.optionsLayout.isVisible = false
        binding.phoneText.text = DimenUtils.getString(owner, R.string.matching_in_progress)
        // dp2px turns 70 dp into pixels, so the upward shift is the same physical distance on
        // every screen density.
        binding.emailText.animate().setDuration(400).translationY(-DimenUtils.dp2px(70.0f)).start()
        binding.phoneText.animate().alpha(0.6f).setDuration(400).translationY(-DimenUtils.dp2px(70.0f)).start()
        binding.addressText.animate().setDuration(900).translationY(0.0f)
            .alpha(1.0f).withStartAction(BindingAction(binding, 25)).withEndAction(
                EmptyAction.INSTANCE,
            ).start()
        val anim = ValueAnimator.ofFloat(0.0f, 1.0f)
        anim.duration = 900
        anim.addListener(FragmentAnimatorListener(owner, 2))
        anim.start()
        // Stored on the fragment, replacing any previous reference, so it can be reached after
        // this listener returns.
        owner.idleAnimator = anim
    }

    override fun onAnimationCancel(animation: Animator) {
        AppConfig.log(
            StringBuilder(
                "textMatchCount===>onCancel====>" + count,
            ).toString(),
        )
        // Resets the text to count so a cancelled animation does not leave an in-between value
        // shown.
        countBinding.emailText.text = count.toString()
        if (!UserUtils.isAnchor()) {
            MatchSearchFragment.trackSearchFinish(owner)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
