package com.lib.live.viewmodel

import com.lib.common.http.API
import com.lib.common.http.ApiResponse
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.live.refuseAnswerRequest
import com.lib.common.http.api.login.UserInfo
import com.lib.common.utils.toBody
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody
import kotlin.coroutines.Continuation

// The request blocks that AnswerViewModel (Java) builds by these names: each is a
// suspend CoroutineScope.() -> ApiResponse<T> that ViewModelRequests.launchRequest runs.

/** Turns a suspend block into the function object that Java hands on as the request. */
@Suppress("UNCHECKED_CAST")
abstract class AnswerRequest<T>(private val block: suspend CoroutineScope.() -> ApiResponse<T>) :
    (CoroutineScope, Continuation<ApiResponse<T>>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<ApiResponse<T>>): Any? =
        (block as (CoroutineScope, Continuation<ApiResponse<T>>) -> Any?)(scope, continuation)
}

class `AnswerViewModel$acceptAnswer$3`(body: RequestBody, continuation: Continuation<*>?) :
    AnswerRequest<ImBusinessBean.Data.VideoAnswerRespDTO>({ API.acceptAnswer(body) })

class `AnswerViewModel$refuseAnswer$3`(body: RequestBody, continuation: Continuation<*>?) :
    AnswerRequest<UserInfo>({ refuseAnswerRequest(body) })

class `AnswerViewModel$getUserInfo$2`(uid: Int, continuation: Continuation<*>?) :
    AnswerRequest<UserInfo>({ API.getUserInfo(mapOf("uid" to uid).toBody()) })
