/*
 * Sends the requests behind one live video call screen: placing a call, uploading link quality,
 * refusing, pinging, reporting the first remote frame and hanging up. Each method builds its
 * arguments and passes a request lambda to request or launchRequest. Success and failure callbacks
 * go along with the lambda where the caller needs the outcome. The public flags are written from
 * outside as well: ResultCallback kind 0 sets pingSucceeded, and the failure callback clears
 * isRequesting.
 */
package com.lib.live.viewmodel

import androidx.lifecycle.ViewModel
import callback.SharedCallback
import com.lib.anchor.ext.AnchorLambda
import com.lib.anchor.viewmodel.AnchorResultCallback
import com.lib.anchor.viewmodel.AnchorVideoCallback
import com.lib.common.component.launchRequest
import com.lib.common.component.request
import com.lib.common.http.api.live.hangupRequest
import com.lib.common.http.api.live.refuseAnswerRequest
import com.lib.common.http.api.live.reportFirstRemoteVideoFrameRequest
import com.lib.common.http.api.live.uploadQualityRequest
import com.lib.common.http.api.live.videoCallRequest
import com.lib.common.http.api.live.videoPingRequest
import com.lib.common.utils.UserUtils
import com.lib.common.utils.toBody
import com.lib.common.viewmodel.ErrorCallback
import com.lib.common.viewmodel.ValueCallback
import com.lib.live.activity.ChatLiveEventHandler
import log.Logger
import app.callbacks.ProviderSupplier

class LiveViewModel : ViewModel() {
    /**
     * Set true by ResultCallback kind 0 when a ping response carries resp; this class never
     * assigns it.
     */
    var pingSucceeded: Boolean = false
    // Cleared by the failure callback (AnchorLambda kind 10), so a failed call can be placed again
    var isRequesting: Boolean = false

    /** The call this screen placed, once the server gave it an id; set true once it was answered. */
    var callId: Int = 0
    var isCallConnected: Boolean = false

    /**
     * Only stores the id, with no other effect; the request methods take their own callId argument
     * instead of reading this field.
     */
    fun bindCallId(callId: Int) {
        this.callId = callId
    }

    init {
        ArrayList<Any>()
    }

    fun videoCall(
        answerId: Int,
        clickId: String,
        clickFrom: String,
        successHandler: ChatLiveEventHandler,
        failureHandler: ChatLiveEventHandler
    ) {
        // isRequesting is set before the request is built. A repeated call returns here while the
        // flag stays true, so only one video call request goes out.
        if (isRequesting) return

        isRequesting = true

        // call_from and source are the same on every call, and the two click values pass through
        // unchanged; toBody turns the map into the request body.
        val body = mutableMapOf(
            "answer" to answerId,
            "call_from" to 2,
            "source" to 0,
            "click_id" to clickId,
            "click_from" to clickFrom
        ).toBody()

        Logger.debug("uid = ${UserUtils.getUser().uid}")
        // The success callback receives this view model along with successHandler, and the failure
        // callback receives failureHandler.
        request(
            { videoCallRequest(body) },
            AnchorVideoCallback(this, successHandler, 1),
            AnchorLambda(10, this, failureHandler)
        )
    }

    fun uploadQuality(
        quality: Int,
        delay: Int,
        loss: Int,
        jitter: Int,
        handler: ChatLiveEventHandler
    ) {
        // The four metrics go to the request as separate arguments rather than as a map body.
        request(
            { uploadQualityRequest(quality, delay, loss, jitter) },
            AnchorResultCallback(handler, 10),
            SharedCallback(28)
        )
    }

    fun refuseAnswer(callId: Int, handler: ChatLiveEventHandler) {
        val onFailure = ProviderSupplier(18)
        val body = mapOf(
            "call_id" to callId
        ).toBody()

        // The call id sent here is the parameter, not the callId field.
        request(
            { refuseAnswerRequest(body) },
            AnchorResultCallback(handler, 11),
            ErrorCallback(4, onFailure)
        )
    }

    fun videoPing(callId: Int) {
        // The view model itself is handed to videoPingRequest, so the request holds a reference it
        // can write back to.
        launchRequest { videoPingRequest(this@LiveViewModel, callId) }
    }

    fun reportFirstRemoteVideoFrame(callId: Int) {
        // No callbacks are given, so nothing here reacts to the outcome.
        request({ reportFirstRemoteVideoFrameRequest(callId) })
    }

    fun hangup(callId: Int, result: () -> Unit) {
        // The same result lambda goes to both the success and the error callback, so the caller
        // gets one continuation either way.
        request(
            { hangupRequest(callId) },
            ValueCallback(1, result),
            ErrorCallback(5, result)
        )
    }
}
