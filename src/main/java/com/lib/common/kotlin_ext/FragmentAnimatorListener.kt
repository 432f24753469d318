package com.lib.common.kotlin_ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lib.common.component.BaseFragment
import com.lib.connect.fragment.MatchAnimatorListener

/**
 * Kind 2: the match page's intro has played, which MatchAnimatorListener kind 0 records. Kind 3:
 * the gift combo's countdown ran out, so the combo view goes away; a countdown cancelled for a new
 * one leaves it.
 */
class FragmentAnimatorListener(val owner: Any, val kind: Int) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            2 -> MatchAnimatorListener(owner as BaseFragment, 0).onAnimationEnd(animation)
            else -> if (!cancelled) (owner as View).visibility = View.GONE
        }
    }
}
