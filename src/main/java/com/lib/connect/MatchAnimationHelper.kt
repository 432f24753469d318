package com.lib.connect

import android.app.Activity
import android.graphics.Bitmap
import com.airbnb.lottie.LottieAnimationView

/** The matched screen's animation (raw/match_pair): its two images are the two avatars. */
object MatchAnimationHelper {
    private const val USER_IMAGE = "image_0"
    private const val MATCH_IMAGE = "image_1"

    /** Puts the user's avatar and the match's into the animation and plays it; a missing one keeps the placeholder. */
    fun bindAvatars(activity: Activity, view: LottieAnimationView, avatar1: Bitmap?, avatar2: Bitmap?) {
        if (activity.isDestroyed) return
        avatar1?.let { view.updateBitmap(USER_IMAGE, it) }
        avatar2?.let { view.updateBitmap(MATCH_IMAGE, it) }
        view.playAnimation()
    }
}
