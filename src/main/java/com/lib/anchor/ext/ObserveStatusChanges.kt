/*
 * Snapshots the adapter's AnchorBean items and matches them against the status map each time the
 * lifecycle reaches CREATED, suspending until it is destroyed.
 */
package com.lib.anchor.ext

import android.util.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lib.anchor.fragment.AnchorListFragment
import com.lib.common.entity.AnchorStatusChange
import com.lib.common.http.api.live.AnchorBean

/**
 * 监听数据
 */
internal suspend fun AnchorListFragment.observeStatusChanges(
    statusMap: ArrayMap<Int, AnchorStatusChange>
) {
    val anchorList = arrayListOf<AnchorBean>()
    // Taken once, so reruns never see later adapter changes.
    anchorList.addAll(anchorAdapter.items.filterIsInstance<AnchorBean>())
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        matchAnchorStatus(anchorList, statusMap)
    }
}
