/*
 * Looks up each anchor's status change by uid and, only when it differs from the anchor's
 * userStatus, refreshes that anchor's row on the main thread.
 */
package com.lib.anchor.ext

import android.util.ArrayMap
import com.lib.anchor.fragment.AnchorListFragment
import com.lib.common.entity.AnchorStatusChange
import com.lib.common.http.api.live.AnchorBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 匹配主播数据
 */
internal suspend fun AnchorListFragment.matchAnchorStatus(
    anchorList: List<AnchorBean>,
    statusMap: ArrayMap<Int, AnchorStatusChange>
) {
    anchorList.forEach {
        it ?: return@forEach
        val uid = it.uid
        val statusChange = statusMap[uid] ?: return@forEach
        if (statusChange.status == it.userStatus) return@forEach
        // View holders must be touched on the main thread.
        withContext(Dispatchers.Main) {
            updateAnchorViewHolder(uid, statusChange)
        }
    }
}
