/*
 * Runs follow-up work when a match animation ends, with kind choosing the branch. The owner is
 * cast to the fragment type that branch expects, so a mismatched owner throws ClassCastException.
 * Kind 0 marks the search page ready, which MatchSearchObserver checks before animating the count;
 * other kinds open the pair page for the shown user.
 */
package com.lib.connect.fragment

import android.animation.Animator
import com.lib.anchor.ext.AnchorLambda
import com.lib.common.component.BaseFragment
import com.lib.connect.entity.MatchUserInfo
import router.Routes

class MatchAnimatorListener(val owner: BaseFragment, val kind: Int) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                (owner as MatchSearchFragment).isReady = true
            }

            else -> {
                val fragment = owner as MatchSuccessFragment
                val users = fragment.users
                if (users != null && users.isNotEmpty()) {
                    // getOrNull yields null for an out-of-range shownIndex, so index 3 on a
                    // two-user list skips navigation.
                    val info = users.getOrNull(fragment.shownIndex) as MatchUserInfo?
                    if (fragment.canNavigate && info != null) {
                        Routes.open("/match/pair", "matchsuccess", AnchorLambda(6, info, fragment), 6)
                    }
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    private fun onAnimationPaused(animator: Animator) {
    }

    private fun onAnimationResumed(animator: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    private fun onAnimationAborted(animator: Animator) {
    }
}
