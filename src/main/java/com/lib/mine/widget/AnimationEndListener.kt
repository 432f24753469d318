package com.lib.mine.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs onEnd when an animation ends; kind 1 is the free-time countdown of a call. */
class AnimationEndListener(private val kind: Int, private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
