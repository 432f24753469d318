package com.lib.ne

import android.widget.FrameLayout
import app.callbacks.ActionCallback
import app.callbacks.ClickDispatcher
import com.lib.common.utils.toFullUrl
import com.lib.ne.widget.NearbyHeadContainerView
import com.lib.ne.widget.NearbyHeadView
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * Shows the next user's head at a random spot of the nearby page, lets it fade out after a while
 * (ActionCallback kind 0) and comes back for the next one; index counts the heads shown.
 */
class NearbyFragmentRunnable(val fragment: NearbyFragment, val index: Ref.IntRef) : Runnable {
    override fun run() {
        val users = fragment.users
        // Nothing to show, or the page is gone
        if (users.isEmpty() || fragment.view == null) return
        val user = users[index.element % users.size]
        index.element++
        val container = fragment.viewBinding.headContainer
        val head = fragment.headPool.firstOrNull { it.parent == null }
            ?: NearbyHeadView(container.context).also { fragment.headPool.add(it) }
        val size = (container.resources.displayMetrics.density * HEAD_DP).toInt()
        head.layoutParams = FrameLayout.LayoutParams(size, size)
        head.translationX = Random.nextInt(maxOf(1, container.width - size)).toFloat()
        head.translationY = Random.nextInt(maxOf(1, container.height - size)).toFloat()
        head.alpha = 1f
        head.setOnClickListener(ClickDispatcher(0, head, user))
        NearbyHeadContainerView.bindHead(container, head, user.headImage.toFullUrl())
        container.postDelayed({ ActionCallback(container, 0).invoke(head) }, SHOWN_MS)
        container.postDelayed(this, NEXT_MS)
    }

    companion object {
        const val HEAD_DP = 64
        const val SHOWN_MS = 4000L
        const val NEXT_MS = 1500L
    }
}
