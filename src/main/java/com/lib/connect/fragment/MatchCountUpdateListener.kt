package com.lib.connect.fragment

import android.animation.ValueAnimator

/** Shows the idle count drifting: current plus the animated offset. */
class MatchCountUpdateListener(val current: Int, val owner: MatchSearchFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.binding.emailText.text = (current + animation.animatedValue as Int).toString()
    }
}
