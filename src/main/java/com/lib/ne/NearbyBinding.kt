package com.lib.ne

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.lib.main.R
import com.lib.ne.widget.NearbyHeadContainerView

/** The nearby page's views: the area where the users' heads float. */
class NearbyBinding(private val root: FrameLayout, val headContainer: NearbyHeadContainerView) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun bind(view: View) = NearbyBinding(view as FrameLayout, view.findViewById(R.id.nearby_heads))
    }
}
