package com.lib.connect.viewmodel

import com.lib.common.http.api.live.matchRequest
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils

/**
 * The answer to one match call of an anchor: the ping token goes with the next call; an answer that
 * names a matched user ends the match (the loop stops once matchRequest is clear) and tells the
 * match page, with the anchor's uid and when the match began.
 */
class MatchResultCallback(val viewModel: MatchViewModel, val startTime: Long) : (Any?, Boolean) -> Any? {
    override fun invoke(data: Any?, isCache: Boolean): Any? {
        val answer = data as? Map<*, *> ?: return Unit
        answer["pingToken"]?.let { viewModel.pingToken = it.toString() }
        if (answer["matchUid"] != null) {
            matchRequest.set(false)
            EventBus.get("match_success").post(Pair(UserUtils.getUserId(), startTime))
        }
        return Unit
    }
}
