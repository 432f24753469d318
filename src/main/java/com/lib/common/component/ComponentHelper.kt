package com.lib.common.component

import androidx.lifecycle.ViewModel
import com.lib.common.http.ApiResponse
import com.lib.common.http.Errors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The view models' request calls: see [launchRequest]. */
object ComponentHelper {
    fun <T> request(
        viewModel: ViewModel,
        block: suspend CoroutineScope.() -> ApiResponse<T>,
        onSuccess: (T, Boolean) -> Any? = { _, _ -> },
        onFailure: (Errors.NetworkError) -> Any? = {},
    ): Job = viewModel.launchRequest(block, onSuccess, onFailure)

    /**
     * mode is the caller's loading mode (1 for an order). The view model shows no loading of its
     * own: the caller's dialog does (PayClickListener), so the request runs as [request] does.
     */
    fun <T> requestWithMode(
        viewModel: ViewModel,
        block: suspend CoroutineScope.() -> ApiResponse<T>,
        @Suppress("UNUSED_PARAMETER") mode: Int,
        onSuccess: (T, Boolean) -> Any? = { _, _ -> },
        onFailure: (Errors.NetworkError) -> Any? = {},
    ): Job = viewModel.launchRequest(block, onSuccess, onFailure)
}
