package androidx.recyclerview.widget

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * A list's scroll listener of the app (kind 1, the anchor list): images wait
 * while the list flings and load again once it is dragged or comes to rest.
 */
class x_2(private val fragment: Fragment, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(fragment).pauseRequests()
        } else {
            Glide.with(fragment).resumeRequests()
        }
    }
}
