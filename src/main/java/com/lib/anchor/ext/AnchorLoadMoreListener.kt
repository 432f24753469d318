package com.lib.anchor.ext

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.lib.anchor.fragment.AnchorListFragment

// AnchorListFragment - load more
/**
 * Asks for the next page when the list scrolls to its end (or the failed footer is tapped), unless
 * one is on its way (the loading flag): a page is appended by AnchorListCallback's list branch, a
 * failure ends loading through LoadMoreAction; both clear the flag.
 */
class AnchorLoadMoreListener(private val fragment: AnchorListFragment) : TrailingLoadStateAdapter.OnTrailingListener {
    override fun onLoad() {
        if (!loading.compareAndSet(false, true)) return
        fragment.anchorViewModel.value.loadMore(
            onSuccess = AnchorListCallback(fragment, 6),
            onError = LoadMoreAction(fragment)
        )
    }

    override fun onFailRetry() {
        onLoad()
    }
}
