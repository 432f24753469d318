package T7

import android.view.ViewGroup

/** Alpha-player video view that can be attached to a parent container. */
interface n_2 {
    fun addParentView(parentView: ViewGroup)
}
