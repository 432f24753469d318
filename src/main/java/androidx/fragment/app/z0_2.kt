package androidx.fragment.app

import android.graphics.Rect
import android.view.View

/** Transition helpers: j(view, rect) puts the view's bounds on screen into rect. */
object z0_2 {
    @JvmStatic
    fun j(view: View?, rect: Rect) {
        if (view == null || !view.isAttachedToWindow) return
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        rect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
