package com.lib.mine.viewmodel

import androidx.lifecycle.ViewModel
import com.lib.common.component.launchRequest
import com.lib.common.entity.LiveGiftBean
import com.lib.common.http.API
import com.lib.common.http.api.login.UserInfo
import com.lib.common.utils.toBody

/** An anchor's profile: who (anchorId), what the server says of them, and the gifts they received. */
class AnchorViewModel : ViewModel() {
    var anchorId = 0
    var anchorInfo: UserInfo? = null
    var giftList: List<LiveGiftBean> = emptyList()

    /** Whether the profile offers "match next" (opened from a match). */
    var isShowNext = false

    // The profile screen's names for the same anchor
    val userId get() = anchorId
    val userInfo get() = anchorInfo

    /** Loads the anchor's profile; onLoaded runs once anchorInfo holds it. */
    fun loadAnchorInfo(onLoaded: () -> Unit) {
        launchRequest({ API.getUserInfo(mapOf("uid" to anchorId).toBody()) }, { info, _ ->
            anchorInfo = info
            onLoaded()
        }, {})
    }
}
