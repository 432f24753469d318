package com.lib.common.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lib.common.http.ApiResponse
import com.lib.common.http.Errors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A view model that hears where each of its requests ends, after the request's own callback. */
interface RequestEnds {
    /** error is null for an answer with code 200. */
    fun onRequestEnd(error: Errors.NetworkError?)
}

/**
 * Runs one server request in the view model's scope. The call goes out on IO; back on the main
 * thread, code 200 hands its data to onSuccess (isCache is false: no answer is kept), and any other
 * code, or a call that fails, reaches onFailure as a NetworkError.
 */
fun <T> ViewModel.launchRequest(
    block: suspend CoroutineScope.() -> ApiResponse<T>,
    onSuccess: (T, Boolean) -> Any?,
    onFailure: (Errors.NetworkError) -> Any?,
): Job = viewModelScope.launch {
    val ends = this@launchRequest as? RequestEnds
    val response = try {
        withContext(Dispatchers.IO, block)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val error = Errors.NetworkError(-1, e.message ?: e.javaClass.simpleName, e.toString())
        onFailure(error)
        ends?.onRequestEnd(error)
        return@launch
    }
    if (response.code == 200) {
        @Suppress("UNCHECKED_CAST")
        onSuccess(response.data as T, false)
        ends?.onRequestEnd(null)
    } else {
        val error = Errors.NetworkError(response.code, response.msg ?: "", "code ${response.code}: ${response.msg}")
        onFailure(error)
        ends?.onRequestEnd(error)
    }
}

/** A request whose block handles the answer itself; a failed call is dropped. */
fun ViewModel.launchRequest(block: suspend CoroutineScope.() -> Any?): Job =
    viewModelScope.launch { runCatching { withContext(Dispatchers.IO, block) } }

@JvmName("launchRequestIn")
fun launchRequest(viewModel: ViewModel, block: suspend CoroutineScope.() -> Any?): Job =
    viewModel.launchRequest(block)

fun <T> ViewModel.request(
    block: suspend CoroutineScope.() -> ApiResponse<T>,
    onSuccess: (T, Boolean) -> Any? = { _, _ -> },
    onFailure: (Errors.NetworkError) -> Any? = {},
): Job = launchRequest(block, onSuccess, onFailure)

/** A request that only its success concerns; a failure is dropped. */
fun <T> ViewModel.formatLaunch(
    block: suspend CoroutineScope.() -> ApiResponse<T>,
    onSuccess: (T, Boolean) -> Any?,
): Job = launchRequest(block, onSuccess) {}

/** A request whose answer nobody reads. */
fun ViewModel.format(block: suspend CoroutineScope.() -> Any?): Job = launchRequest(block)

object ViewModelRequests {
    /**
     * The form that Java callers use. mask is the Kotlin default-argument mask they pass along (8:
     * the trailing option left at its default); every callback given is used.
     */
    @JvmStatic
    fun <T> launchRequest(
        viewModel: ViewModel,
        block: suspend CoroutineScope.() -> ApiResponse<T>,
        onSuccess: (T, Boolean) -> Any?,
        onFailure: (Errors.NetworkError) -> Any?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Job = viewModel.launchRequest(block, onSuccess, onFailure)
}
