package com.lib.anchor.ext

import com.lib.anchor.fragment.AnchorListFragment
import function.Callback
import loadstate.LoadFinished

// AnchorListFragment - loadMore
class LoadMoreAction(val fragment: AnchorListFragment) : Callback {
    /**
     * Reports no more data and releases the loading flag, so a later load-more can start
     * again.
     */
    override fun invoke() {
        fragment.listAdapter.loadState = LoadFinished(true)
        loading.set(false)
    }
}
