/*
 * Holds shared helpers for the anchor list. loadAnchors asks the fragment's view model for count
 * anchors, 10 by default, and passes success and error callbacks that share one ProviderSupplier.
 * collectAnchorUids forwards the uids of a page to AnchorStatusManager. removeAnchor drops the
 * first adapter item whose uid string matches, then notifies the adapter.
 */
package com.lib.anchor.ext

import app.callbacks.ProviderSupplier
import com.lib.anchor.AnchorStatusManager
import com.lib.anchor.fragment.AnchorListFragment
import com.lib.common.http.api.live.AnchorBean
import java.util.concurrent.atomic.AtomicBoolean
import quickadapter.mutableItems

/**
 * This top-level flag is shared by every caller in the process; the page branch of
 * AnchorListCallback resets it to false.
 */
val loading = AtomicBoolean(false)

fun collectAnchorUids(anchorBeans: List<AnchorBean>) {
    val uidList = mutableListOf<Int>()
    anchorBeans.forEach {
        uidList.add(it.uid)
    }
    // Uids are passed in page order, and duplicates are kept.
    AnchorStatusManager.addAnchors(uidList)
}

fun loadAnchors(fragment: AnchorListFragment, count: Int = 10) {
    val onFinished = ProviderSupplier(4)
    fragment.anchorViewModel.value.loadData(
        count = count,
        onSuccess = AnchorLambda(fragment, 1, onFinished, false),
        onError = AnchorSwitchAction(0, fragment, onFinished)
    )
}

fun removeAnchor(fragment: AnchorListFragment, id: String) {
    fragment.anchorAdapter.apply {
        // Every adapter item must be an AnchorBean, or the cast throws during the search.
        val anchor = items.find {
            (it as AnchorBean).uid.toString() == id
        }
        if (anchor != null) {
            val anchorPosition = items.indexOf(anchor)
            if (anchorPosition != -1) {
                if (anchorPosition >= items.size) {
                    throw IndexOutOfBoundsException("position: $anchorPosition. size:${items.size}")
                }
                mutableItems.removeAt(anchorPosition)
                notifyItemRemoved(anchorPosition)
                // Removing the last item makes the empty view appear at row 0, so that insertion
                // is notified.
                if (displayEmptyView()) {
                    notifyItemInserted(0)
                }
            }
        }
    }
}
