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
            0 -> {
                owner.accepted = false
                onFailure()
            }
            else -> {
                owner.refused = false
                onFailure()
            }
        }
    }
}
