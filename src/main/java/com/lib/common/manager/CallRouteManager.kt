package com.lib.common.manager

import android.os.Handler
import android.os.Looper
import router.Routes
import com.alibaba.android.arouter.facade.Postcard
import com.lib.common.entity.LiveInfo
import com.lib.common.entity.LiveUser
import com.lib.common.http.api.im.ImBusinessBean

/** Opens the live call screen once a call is answered. */
object CallRouteManager {
    /**
     * [receiveType] is how this user came into the call: "call" when the other side answered
     * this user's call, "answer" when this user answered. The screen opens after [delayMillis].
     * [caller] fills in the other side as the answer screen showed it, when it had them; the
     * user it puts keeps [receiveType].
     */
    fun goLiveActivity(
        dto: ImBusinessBean.Data.VideoAnswerRespDTO,
        receiveType: String,
        delayMillis: Long,
        caller: ((Postcard) -> Unit)? = null
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            Routes.open("/live/live", receiveType) { postcard ->
                postcard.withParcelable(
                    "data_live_info",
                    LiveInfo(dto.videoToken, dto.channelName, dto.callID, dto.callFrom, dto.otherDetail)
                )
                postcard.withParcelable("data_live_user_info", LiveUser(uid = dto.realUid, receiveType = receiveType))
                postcard.withBoolean("data_call_is_already_answer", true)
                postcard.withString("DATA_CALL_WAY", dto.callType)
                caller?.invoke(postcard)
                postcard.withParcelable("data_live_user_info", postcard.extras.getParcelable<LiveUser>("data_live_user_info")?.copy(receiveType = receiveType))
            }
        }, delayMillis)
    }

    fun startCall(
        dto: ImBusinessBean.Data.VideoAnswerRespDTO,
        receiveType: String,
        delayMillis: Long,
        caller: ((Postcard) -> Unit)? = null
    ) = goLiveActivity(dto, receiveType, delayMillis, caller)
}
