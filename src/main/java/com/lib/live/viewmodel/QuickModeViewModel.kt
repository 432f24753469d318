/*
 * Starts an anchor match: it sets the shared matchRequest flag, reads the current uid and launches
 * anchorMatchCallRequest with the listener.
 */
package com.lib.live.viewmodel

import androidx.lifecycle.ViewModel
import com.lib.common.component.launchRequest
import com.lib.common.http.api.live.anchorMatchCallRequest
import com.lib.common.http.api.live.matchRequest
import com.lib.common.utils.UserUtils
import com.lib.live.activity.MatchListener
import kotlin.jvm.internal.Ref

class QuickModeViewModel : ViewModel() {

    fun anchorMatchCall(
        matchListener: MatchListener?
    ) {
        // A fresh mutable Int box per call, handed to the request so it can write a value back.
        val intoType = Ref.IntRef()
        matchRequest.set(true)
        val uid = UserUtils.getUser().uid
        launchRequest { anchorMatchCallRequest(this@QuickModeViewModel, uid, intoType, matchListener) }
    }
}
