/*
 * Awaits fetchCommonConfig in a child coroutine, then calls onFinish.
 */
package com.lib.common.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// 同时请求的接口
suspend fun requestCombine(onFinish: () -> Unit) = coroutineScope {
    val asyncCommonConfig = async {
        fetchCommonConfig()
    }
    asyncCommonConfig.await()
    // Reached even when fetching fails, because runCatching absorbs the error.
    onFinish()
}
