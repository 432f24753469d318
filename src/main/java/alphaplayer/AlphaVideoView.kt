package alphaplayer

import android.view.ViewGroup

/** Alpha-player video view that can be attached to a parent container. */
interface AlphaVideoView {
    fun addParentView(parentView: ViewGroup)
}
