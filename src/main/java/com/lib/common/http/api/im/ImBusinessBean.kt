package com.lib.common.http.api.im

import com.google.gson.annotations.SerializedName
import com.lib.common.entity.PurchaseChange
import com.lib.common.entity.UserCoinChange
import com.lib.common.entity.VIPChangeResp
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.sign.RewardData
import com.lib.common.http.api.user.LvCfg

/**
 * The "Business" part of a system message: its MessageType (MessageType.type) says which one of
 * the Data members is filled.
 */
data class ImBusinessBean(
    @SerializedName("MessageType") val messageType: Int = 0,
    @SerializedName("Data") val data: Data = Data(),
) {
    data class Data(
        val videoCallResp: VideoCallRespDTO = VideoCallRespDTO(),
        val videoAnswerResp: VideoAnswerRespDTO = VideoAnswerRespDTO(),
        val videoCallDeclinedResp: VideoCallDeclinedRespDTO = VideoCallDeclinedRespDTO(),
        val videoPurchaseResp: VideoPurchaseRespDTO = VideoPurchaseRespDTO(),
        val videoJoinSuccessResp: VideoJoinSuccessDTO = VideoJoinSuccessDTO(),
        val userCoin: UserCoinChange = UserCoinChange(),
        val vipChangeResp: VIPChangeResp = VIPChangeResp(),
        val purchageChange: PurchaseChange = PurchaseChange(),
        val propCardChangeResp: PropCardChangeResp = PropCardChangeResp(),
        val signTaskRwdNotifyResp: SignTaskRwdNotify? = null,
        val resp: ReadResp? = null,
    ) {
        /** A call to the user (WsMsgCall), or a recommended one (WsRecommend, isProxyCall). */
        data class VideoCallRespDTO(
            val callID: Int = 0,
            val opposite: UserInfo = UserInfo(),
            val receiveType: String = "",
            val isProxyCall: Boolean = false,
            val scene: String? = null,
            val actionId: Int = 0,
            val actionType: Int = 0,
        )

        /** The other side answered; callFrom 1 means the live screen is still to be opened. */
        data class VideoAnswerRespDTO(
            val callID: Int = 0,
            val callFrom: Int = 0,
            val callType: String = "",
            val realUid: Int = 0,
            val videoToken: String = "",
            val channelName: String = "",
            val otherDetail: OtherDetail? = null,
        )

        data class VideoCallDeclinedRespDTO(
            val callID: Int = 0,
            val isCancel: Boolean = false,
            val isServerCancel: Boolean = false,
            val declineType: Int = 0,
        )

        /** The call ended because the balance ran out. */
        data class VideoPurchaseRespDTO(val callID: Int = 0)

        /** Both sides joined; the call is billed from successTime. */
        data class VideoJoinSuccessDTO(
            val callID: Int = 0,
            val successTime: Long = 0L,
        )

        /** The reward of a VIP sign-in task. */
        data class SignTaskRwdNotify(
            val totalWorth: Int = 0,
            val rewardData: RewardData? = null,
        )

        /** An anchor reached a new level. */
        data class AnchorLvUpGradeDTO(
            val uid: Int = 0,
            val lv_config: LvCfg = LvCfg(),
        )

        /** Messages the other side has read. */
        data class ReadResp(val msgIds: ArrayList<Long> = arrayListOf())
    }
}
