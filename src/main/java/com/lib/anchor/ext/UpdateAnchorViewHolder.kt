/*
 * Writes a status change into the item with the given uid and rebinds its row, but only if a
 * holder is found for that row.
 */
package com.lib.anchor.ext

import app.anchorlist.AnchorViewHolder
import com.lib.anchor.fragment.AnchorListFragment
import com.lib.common.entity.AnchorStatusChange
import com.lib.common.http.api.live.AnchorBean

internal fun AnchorListFragment.updateAnchorViewHolder(
    uid: Int,
    statusChange: AnchorStatusChange
) {
    val newStatus = statusChange.status
    val adapter = anchorAdapter
    runCatching {
        val recyclerView = binding.recyclerView
        // Gives -1 when no uid matches; a non-AnchorBean item throws on the cast, which
        // runCatching swallows.
        var position = adapter.items.indexOfFirst { (it as AnchorBean).uid == uid }
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        if (holder is AnchorViewHolder) {
            val anchor = adapter.items.getOrNull(position) as AnchorBean?
            if (anchor != null && anchor.uid == uid) {
                anchor.userStatus = newStatus
                holder.bind(anchor, null)
            }
        }
    }
}
