/*
 * Serves as an animator listener that removes `view` from the container once the animation ends,
 * unless `keepView` is true.
 */
package app.callbacks

import android.animation.Animator
import android.view.View
import app.anim.SimpleAnimatorListener
import com.lib.ne.widget.NearbyHeadContainerView

class RemoveViewOnAnimationEnd(val keepView: Boolean, val container: NearbyHeadContainerView, val view: View) : SimpleAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The superclass hook runs first, and the view is left in place when `keepView` is set.
        if (!keepView) container.removeView(view)
    }
}
