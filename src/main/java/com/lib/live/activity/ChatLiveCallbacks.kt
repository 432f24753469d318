package com.lib.live.activity

import app.dialog.ActionCallback
import com.blankj.utilcode.util.GsonUtils
import com.lib.common.http.api.live.videoPingRequest
import com.lib.common.rong.message.ConversionMessageContent
import com.lib.common.rong.message.ConversionMessageData
import com.lib.common.rong.message.IMMessageType
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.EventBus
import com.lib.live.ext.LiveExt
import com.lib.live.ext.finishLive
import io.agora.rtc2.IRtcEngineEventHandler
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlinx.coroutines.CoroutineScope
import util.SpUtils

/** The RTC engine's events of one live call, on the main thread. */
class RtcEventHandler(private val activity: ChatLiveActivity) : IRtcEngineEventHandler() {
    /** The other side is in the channel: its video shows. */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        activity.runOnUiThread { ActionCallback(uid, 1, activity)() }
    }

    /** The other side left the channel, so the call is over, on the server too. */
    override fun onUserOffline(uid: Int, reason: Int) {
        activity.runOnUiThread {
            if (!activity.isFinishing) {
                LiveExt.hangUp(activity)
                finishLive(activity, false)
            }
        }
    }

    /** Qualities 0 (unknown) to 6 (down): the server says whose network is bad (ChatLiveEventHandler kind 10). */
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        activity.qualityUid = uid
        activity.chatViewModel.uploadQuality(maxOf(txQuality, rxQuality), 0, 0, 0, ChatLiveEventHandler(activity, 10))
    }
}

/** The close of the live screen's recharge dialog: the call ends if the coins still fall short. */
typealias ChatLiveDismissListener = WaitAnswerDismissListener

/** The ringing call's ping (ChatLiveTaskRunnable kind 1): the answer comes back as live_video_start. */
class ChatLiveHeartBeat(private val activity: ChatLiveActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        videoPingRequest(activity.chatViewModel, activity.callId)
    }
}

/** The in-call report (ChatLiveTaskRunnable kind 0), once a minute of the call. */
class ChatLiveReport(private val activity: ChatLiveActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DataReportUtil.report(
            mapOf(
                "action" to "dev_call_live_report",
                "call_id" to activity.callId,
                "call_sec" to SpUtils.getLong("key_live_duration", 0L)
            )
        )
    }
}

/**
 * The cancel message to the called user (ChatLiveEventHandler kind 0), as a chat text. With
 * showInChat the open chat adds it (event_insert_message_success).
 */
class ChatLiveSendReject(
    private val showInChat: Boolean,
    private val text: String,
    private val activity: ChatLiveActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = Message().apply {
            targetId = activity.liveUser.uid.toString()
            content = ConversionMessageContent.obtain(GsonUtils.toJson(ConversionMessageData(IMMessageType.TEXT.value, text)))
        }
        RongIMClient.getInstance().sendMessage(message, null, null, object : RongIMClient.SendMessageCallback() {
            override fun onSuccess(message: Message) {
                if (showInChat) EventBus.get<Message>("event_insert_message_success").post(message)
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {}
        })
    }
}
