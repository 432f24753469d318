/*
 * Turns a network failure into the caller's onFail call; kind 3 first shows the error message and
 * code as a toast, and every other kind only calls onFail.
 */
package com.lib.common.viewmodel

import com.lib.common.http.Errors
import com.lib.common.kotlin_ext.ClickDebounce

internal class FailureCallback(
    private val kind: Int,
    private val onFail: () -> Any?,
) : Function1<Errors.NetworkError, Unit> {

    override fun invoke(error: Errors.NetworkError) {
        when (kind) {
            0, 1, 2 -> onFail()
            3 -> {
                ClickDebounce.showToast("${error.errorMessage} ${error.code}")
                onFail()
            }
            4 -> onFail()
            else -> onFail()
        }
    }
}
