package com.lib.anchor.ext

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lib.anchor.fragment.AnchorListFragment

// AnchorListFragment - pull to refresh
/** Loads the list again from its first page; the load's callbacks stop the spinner. */
class AnchorRefreshListener(private val fragment: AnchorListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        loadAnchors(fragment)
    }
}
