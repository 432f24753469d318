/*
 * Dispatches on the integer type fixed at construction to react to events for an anchor list
 * fragment. Type 0 passes a status-change map to the fragment on the IO dispatcher, types 1 to 3
 * reload through loadAnchors, and types 4 and 5 remove one anchor by its uid string. Any other
 * type treats the argument as a loaded page of anchors. It appends the page to the fragment and
 * adapter, registers the uids with the status manager, sets the load-more state and clears the
 * shared loading flag from AnchorListUtils.
 */
package com.lib.anchor.ext

import android.util.ArrayMap
import androidx.lifecycle.lifecycleScope
import com.lib.anchor.fragment.AnchorListFragment
import com.lib.common.entity.AnchorStatusChange
import com.lib.common.http.api.live.AnchorBean
import quickadapter.mutableItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnchorListCallback(private val fragment: AnchorListFragment, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // For type 0 the argument must be this map type, or the cast throws.
                val changeMap = p1 as ArrayMap<Int, AnchorStatusChange>
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.observeStatusChanges(changeMap)
                }
            }
            1 -> {
                // Reload at most once every 10 minutes
                if (System.currentTimeMillis() - fragment.anchorViewModel.value.lastLoadTime >= 10 * 60 * 1000) {
                    fragment.anchorViewModel.value.lastLoadTime = System.currentTimeMillis()
                    // The reload is capped at 100 anchors: with 40 items it asks for 40, with 250
                    // it asks for 100.
                    val loadCount = if (fragment.items.size < 100) fragment.items.size else 100
                    loadAnchors(fragment, loadCount)
                }
            }
            2 -> {
                loadAnchors(fragment)
            }
            3 -> {
                // The argument must be a Boolean here; false leaves the list unchanged.
                if (p1 as Boolean) {
                    loadAnchors(fragment)
                }
            }
            4 -> removeAnchor(fragment, p1 as String)
            5 -> removeAnchor(fragment, p1 as String)
            else -> {
                val list = p1 as List<AnchorBean>
                fragment.items.addAll(list)
                // fragment.items receives the whole page, but the adapter only gets anchors it
                // does not already hold and that are not marked isScreen.
                val finalAnchors = list.toList().filter {
                    !fragment.anchorAdapter.items.contains(it) && !it.isScreen
                }
                val adapter = fragment.anchorAdapter
                if (finalAnchors.isNotEmpty()) {
                    // While the empty view occupies row 0, its removal is notified first so the
                    // inserted range lines up with real items.
                    if (adapter.displayEmptyView()) {
                        adapter.notifyItemRemoved(0)
                    }
                    // The size is read before addAll, so the inserted range starts at the old end,
                    // for example 20 items plus 5 new gives positions 20 to 24.
                    val oldSize = adapter.items.size
                    if (adapter.mutableItems.addAll(finalAnchors)) {
                        adapter.notifyItemRangeInserted(oldSize, finalAnchors.size)
                    }
                }
                collectAnchorUids(list)

                // A page shorter than the default request of 10 ends paging: 7 anchors gives
                // NotLoading(true), while 10 or more keeps load-more active.
                if (list.size < 10) {
                    fragment.listAdapter.loadState = com.chad.library.adapter4.loadState.LoadState.NotLoading(true)
                } else {
                    fragment.listAdapter.loadState = com.chad.library.adapter4.loadState.LoadState.NotLoading(false)
                }
                // Clearing the shared flag lets the next page request proceed.
                loading.set(false)
            }
        }
    }
}
