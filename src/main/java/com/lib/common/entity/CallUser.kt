package com.lib.common.entity

import com.lib.common.http.api.im.ImBusinessBean

/** The caller shown on the answer screen, handed over as "data_call_user". */
data class CallUser(
    val callId: Int = 0,
    val userId: Int = 0,
    val receiveType: String = "",
    val messageType: Int = 0,
    val isRobot: Boolean = false,
    val hasVideo: Boolean = false,
    val botType: String = "",
    val robotVideoUrl: String = "",
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(CallUser::class.java)
    }
}

/** A recommended (proxy) call: the robot's first video plays while the call rings. */
fun ImBusinessBean.Data.VideoCallRespDTO.toCallUser(messageType: Int, videoUrl: String) = CallUser(
    callID,
    opposite.uid,
    receiveType,
    messageType,
    isRobot = opposite.isRobot,
    hasVideo = opposite.videos.isNotEmpty(),
    botType = opposite.botType,
    robotVideoUrl = videoUrl,
)
