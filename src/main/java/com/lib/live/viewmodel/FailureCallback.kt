package com.lib.live.viewmodel

import com.lib.common.http.Errors

class FailureCallback(
    private val owner: AnswerViewModel,
    private val onFailure: () -> Any?,
    private val kind: Int
) : (Any) -> Any? {
    override fun invoke(arg: Any): Any? {
        // Any argument other than a NetworkError throws ClassCastException here, so the flag stays
        // set.
        arg as Errors.NetworkError
        return when (kind) {
            // Kind 0 is a refuse (AnswerViewModel.refuseAnswer), any other an accept: the failed
            // request's own flag is cleared, so it can be sent again.
            0 -> {
                owner.refused = false
                onFailure()
            }
            else -> {
                owner.accepted = false
                onFailure()
            }
        }
    }
}
