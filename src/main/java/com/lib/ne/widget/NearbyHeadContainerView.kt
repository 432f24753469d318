package com.lib.ne.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.callbacks.RemoveViewOnAnimationEnd
import com.bumptech.glide.Glide
import com.lib.main.R

/** The nearby page's area where users' heads appear and fade out. */
class NearbyHeadContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        /** Fades a head out and removes it when the fade ends. */
        @JvmStatic
        fun handleChildView(container: NearbyHeadContainerView, view: View): Any? {
            view.animate().alpha(0f).setListener(RemoveViewOnAnimationEnd(false, container, view)).start()
            return Unit
        }

        /** Shows the head with the avatar at url. */
        @JvmStatic
        fun bindHead(container: NearbyHeadContainerView, head: NearbyHeadView?, url: String?) {
            if (head == null) return
            if (head.parent == null) container.addView(head)
            Glide.with(head).load(url).placeholder(R.drawable.common_icon_avatar).into(head)
        }
    }
}
