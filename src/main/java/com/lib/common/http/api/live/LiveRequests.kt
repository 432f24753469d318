package com.lib.common.http.api.live

import com.lib.common.http.API
import com.lib.common.utils.toBody
import com.lib.live.activity.MatchListener
import com.lib.live.viewmodel.LiveViewModel
import com.lib.live.viewmodel.ResultCallback
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// The call requests of the live screens (LiveViewModel, AnswerViewModel, QuickModeViewModel).

suspend fun videoCallRequest(body: okhttp3.RequestBody) = API.videoCall(body)

suspend fun refuseAnswerRequest(body: okhttp3.RequestBody) = API.refuseAnswer(body)

/** The answer says whether the network of the call is bad. */
suspend fun uploadQualityRequest(quality: Int, delay: Int, loss: Int, jitter: Int) =
    API.uploadQuality(mapOf("quality" to quality, "delay" to delay, "loss" to loss, "jitter" to jitter).toBody())

suspend fun reportFirstRemoteVideoFrameRequest(callId: Int) =
    API.reportFirstRemoteVideoFrame(mapOf("call_id" to callId).toBody())

suspend fun hangupRequest(callId: Int) = API.hangup(mapOf("call_id" to callId).toBody())

/** One ping of a ringing call; its answer goes to ResultCallback kind 0, which acts once it is answered. */
suspend fun videoPingRequest(viewModel: LiveViewModel, callId: Int) {
    val response = API.videoPing(mapOf("call_id" to callId).toBody())
    val data = response.data
    if (response.code == 200 && data != null) ResultCallback(viewModel, 0)(data, false)
}

/**
 * Keeps the anchor in the match pool: a call every 3 seconds while matchRequest is set, the first
 * of Type 1 and each later one of Type 2 with the ping token of the last answer (intoType holds the
 * type sent). A refused call stops the loop and tells the listener.
 */
suspend fun anchorMatchCallRequest(
    viewModel: androidx.lifecycle.ViewModel,
    uid: Int,
    intoType: Ref.IntRef,
    listener: MatchListener?
) {
    var pingToken: String? = null
    while (matchRequest.get()) {
        intoType.element = if (pingToken == null) 1 else 2
        val response = API.anchorMatchCall(
            mapOf("UID" to uid, "Type" to intoType.element, "PingToken" to pingToken).toBody()
        )
        if (response.code != 200) {
            matchRequest.set(false)
            listener?.onMatchFailed(response.msg ?: "")
            return
        }
        pingToken = response.data?.get("pingToken")
        delay(3000L)
    }
}
