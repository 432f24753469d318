package com.lib.live.viewmodel

import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.login.UserInfo

/**
 * kind 0 handles a refuse result as UserInfo and clears refused. Any other kind handles an accept
 * result, a VideoAnswerRespDTO, and clears accepted.
 */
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
                // A non-Boolean second argument throws ClassCastException here, before the flag is
                // cleared.
                arg2 as Boolean
                owner.refused = false
                onSuccess(data)
            }
            else -> {
                val data = arg1 as ImBusinessBean.Data.VideoAnswerRespDTO
                arg2 as Boolean
                owner.accepted = false
                onSuccess(data)
            }
        }
    }
}
