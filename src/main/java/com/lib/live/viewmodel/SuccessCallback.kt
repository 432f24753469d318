/*
 * Kind 0 takes a UserInfo and clears owner.accepted; any other kind takes a VideoAnswerRespDTO and
 * clears owner.refused. Both then pass the data to onSuccess and return whatever it returns.
 */
package com.lib.live.viewmodel

import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.login.UserInfo

class SuccessCallback(
    private val owner: AnswerViewModel,
    // Java callers hand in handlers of any result type (ActionHandler, WaitAnswerHandler)
    private val onSuccess: (Any) -> Any?,
    private val kind: Int
) : (Any, Any) -> Any? {
    override fun invoke(
        arg1: Any,
        arg2: Any
    ): Any? {
        return when (kind) {
            0 -> {
                val data = arg1 as UserInfo
                arg2 as Boolean
                // The flag is cleared before onSuccess runs, so the handler already sees the
                // request as finished.
                owner.accepted = false
                onSuccess(data)
            }
            else -> {
                val data = arg1 as ImBusinessBean.Data.VideoAnswerRespDTO
                arg2 as Boolean
                owner.refused = false
                onSuccess(data)
            }
        }
    }
}
