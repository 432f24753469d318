package com.lib.anchor.viewmodel

import androidx.lifecycle.ViewModel
import com.lib.anchor.ext.AnchorLambda
import com.lib.common.component.launchRequest
import com.lib.common.http.API
import com.lib.common.http.api.live.AnchorApStatus
import com.lib.common.http.api.live.AnchorBean
import com.lib.common.utils.toBody
import function.Callback

/**
 * The anchor tab's list, page by page, and the online status of anchors. A page is asked from the
 * start (loadData: first load, refresh, reload) or after the rows already given (loadMore).
 */
class AnchorViewModel : ViewModel() {
    /** When the list was last loaded from the start, for the 10-minute reload. */
    var lastLoadTime = 0L

    /** When the user last left the anchor tab. */
    var leaveTime = 0L

    var isLoading = false

    // Rows the list holds: where the last page answered ends
    private var offset = 0

    fun loadData(count: Int = 10, onSuccess: (List<AnchorBean>) -> Any?, onError: Callback) {
        // The first load counts too, so the tab's first show doesn't load the list a second time
        lastLoadTime = System.currentTimeMillis()
        loadPage(0, count, onSuccess, onError)
    }

    fun loadMore(onSuccess: (List<AnchorBean>) -> Any?, onError: Callback) {
        loadPage(offset, 10, onSuccess, onError)
    }

    private fun loadPage(from: Int, count: Int, onSuccess: (List<AnchorBean>) -> Any?, onError: Callback) {
        isLoading = true
        val body = mapOf("offset" to from, "count" to count).toBody()
        launchRequest({ API.anchorList(body) }, { list, _ ->
            isLoading = false
            offset = from + list.size
            onSuccess(list)
        }, AnchorLambda(3, this, onError))
    }

    /** The status of each anchor in uids goes to onResult as an AnchorApStatus; failures are dropped. */
    fun queryAnchorStatus(uids: Collection<Any>, onResult: (Any?) -> Any?) {
        val body = mapOf("uids" to uids.toList()).toBody()
        launchRequest({ API.anchorStatus(body) }, { status: AnchorApStatus, _ -> onResult(status) }, {})
    }

    fun queryUserStatus(uids: List<Int>, onResult: (Any) -> Any) {
        queryAnchorStatus(uids, { onResult(it!!) })
    }
}
