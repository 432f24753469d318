/*
 * Handles the callbacks of ChatLiveActivity through one function object whose constructor-time
 * caseId picks the branch run on each invoke. The branches cover rejecting a call, decline, join,
 * call placement, call failure, route extras, purchase, coin changes, answer, gifts and network
 * quality. They talk to each other only through activity fields. Case 3 stores callId, which cases
 * 1, 2, 6 and 8 compare against, so events for any other call are dropped. Answer (case 8) sets
 * isAlreadyAnswer and starts the live session, join (case 2) sets isConnected and starts the
 * timer, and purchase (case 6) sets isRecharging, which case 7 later reads.
 */
package com.lib.live.activity

import android.view.View
import androidx.core.view.isVisible
import app.billing.CallbackInvoker
import app.dialog.MultiTypeDialog.Companion.applyButtonStyle
import app.dialog.MultiTypeDialog.Companion.setTitleText
import app.ui.binding.ButtonPairBinding
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.lib.base.ext.appScope
import com.lib.common.entity.LiveGiftInfo
import com.lib.common.entity.LiveInfo
import com.lib.common.entity.UserCoinChange
import com.lib.common.http.api.im.ImBusinessBean.Data.VideoAnswerRespDTO
import com.lib.common.http.api.im.ImBusinessBean.Data.VideoCallDeclinedRespDTO
import com.lib.common.http.api.im.ImBusinessBean.Data.VideoCallRespDTO
import com.lib.common.http.api.im.ImBusinessBean.Data.VideoJoinSuccessDTO
import com.lib.common.http.api.im.ImBusinessBean.Data.VideoPurchaseRespDTO
import com.lib.common.modules.gift.IGiftProvider
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.UserUtils
import com.lib.live.R
import com.lib.live.ext.callPrice
import com.lib.live.ext.finishLive
import com.lib.live.ext.showGiftEffect
import app.dialog.MultiTypeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.stringOf
import util.SpUtils
import util.plainLogd
import kotlin.math.abs

/**
 * Event callbacks of [ChatLiveActivity], selected by [caseId].
 */
class ChatLiveEventHandler(private val activity: ChatLiveActivity, private val caseId: Int) :
    (Any?) -> Any? {
    /**
     * Each case casts value to its own type, so an argument of another type throws
     * ClassCastException. The result is always Unit.
     */
    override fun invoke(value: Any?): Any? {
        // An instance keeps its caseId, so it always runs the same branch, and the else branch
        // catches every id from 10 up and any negative id.
        when (caseId) {
            0 -> {
                // isReportEnabled is set to true by ChatLiveSwitchAction case 7 on timeout, so a
                // call that timed out sends the first message.
                val rejectMessage = if (activity.isReportEnabled)
                    stringOf(activity, R.string.chat_live_cancel_message)
                else
                    stringOf(activity, R.string.chat_live_cancel_message_user)
                // A reject is sent only when receiveType is exactly "call", and for any other
                // value this case does nothing. It runs on Dispatchers.IO through appScope.
                if (activity.liveUser.receiveType == "call") {
                    appScope().launch(
                        Dispatchers.IO,
                        block = ChatLiveSendReject(false, rejectMessage, activity)
                    )
                }
            }


            1 -> {
                val responseData = value as VideoCallDeclinedRespDTO

                // Cancel notices and declines whose callID differs from the current call are
                // ignored. The quit report carries the server's declineType with the fixed code
                // "1004".
                if (!responseData.isCancel && responseData.callID == activity.callId) {
                    DataReportUtil.instance.reportDevCallQuit(
                        responseData.declineType,
                        "1004"
                    )
                    // endCall gets false as its first argument here, while the timeout and
                    // confirm-cancel paths in ChatLiveSwitchAction pass true.
                    activity.endCall(false, responseData.isServerCancel)
                }
            }

            2 -> {
                val responseData = value as VideoJoinSuccessDTO
                LogUtils.i("开始业务连麦计时")
                // isConnected set here is what ChatLiveSwitchAction case 9 checks to choose hangup
                // over cancel.
                if (responseData.callID == activity.callId) {
                    activity.isConnected = true
                    activity.binding.tvCallState.text =
                        stringOf(activity, R.string.chat_live_state_connected)
                    activity.binding.tvConnectTip.text =
                        stringOf(activity, R.string.chat_live_room_connect_success)
                    activity.updateCoinScene("coin_time_cost_scene")
                    // The start time comes from the server's successTime, not the local clock.
                    activity.callStartTime = responseData.successTime
                    // Pending message 0 is removed before a new one is sent, so a repeated join
                    // event leaves one timer message queued, not two.
                    activity.timerHandler.removeMessages(0)
                    activity.timerHandler.sendEmptyMessage(0)
                }
            }

            3 -> {
                val responseData = value as VideoCallRespDTO
                // callId is set here before any later event can match it, and the same id is bound
                // to chatViewModel.
                activity.isCallPlaced = true
                activity.callId = responseData.callID
                activity.chatViewModel.bindCallId(responseData.callID)
                // The server names the called user, whom the chat and a call record give by uid alone
                activity.binding.tvName.text = responseData.opposite.nickName
            }

            4 -> {
                // A value that is not a String throws here, before the report is sent.
                val errorMessage = value as String
                DataReportUtil.instance.report(
                    mapOf("action" to "dev_call_anchor_fail")
                )
                val failAction = ChatLiveSwitchAction(activity, 11)
                // The dialog is shown first and only then given its title, button visibility and
                // style. With the positive button hidden, the remaining button's callback runs
                // ChatLiveSwitchAction case 11, which reports "call anchor fail" and calls
                // finishCall.
                val tipDialog = MultiTypeDialog(activity, 1)
                tipDialog.show()
                tipDialog.setTitleText(errorMessage)
                (tipDialog.binding as ButtonPairBinding).positiveButton.isVisible = false
                tipDialog.applyButtonStyle()
                tipDialog.callback = CallbackInvoker(11, failAction)
            }

            5 -> {
                // ChatLiveSwitchAction case 8 passes this case to the membership dialog route, so
                // these extras are added to that Postcard. The uid is sent as a string, and the
                // robot flag and proxy-call flag as booleans.
                val postcard = value as Postcard
                postcard.withString("data_uid", "${activity.liveUser.uid}")
                postcard.withString("data_rtc_receive_type", activity.liveUser.receiveType)
                postcard.withString("data_robot_type", activity.liveUser.botType)
                postcard.withBoolean("data_is_robot", activity.liveUser.isRobot)
                postcard.withBoolean("DATA_PROXY_CALL", activity.isProxyCall)
            }

            6 -> {
                val rechargeData = value as VideoPurchaseRespDTO
                // isRecharging is set even when the call is torn down. If the recharge layout is
                // visible, only the RTC engine is detached and the activity stays open, otherwise
                // the live session finishes. A null rtcEngine skips the teardown.
                if (rechargeData.callID == activity.callId) {
                    activity.isRecharging = true
                    val isRechargeShowing = activity.binding.layoutRecharge.root.isVisible
                    if (isRechargeShowing) {
                        activity.rtcEngine?.apply {
                            removeHandler(activity.rtcEventHandler.value)
                            setupLocalVideo(null)
                            setupRemoteVideo(null)
                            stopPreview()
                            leaveChannel()
                        }
                    } else {
                        finishLive(activity, false)
                    }
                }
            }

            7 -> {
                // A null value skips the whole case, including updateCoinScene.
                val coinChange = value as UserCoinChange?
                if (coinChange != null) {
                    UserUtils.updateCoin(coinChange.coin)
                    activity.binding.viewLiveUseCoin.bind(coinChange.coin)
                    // Only a positive change, such as a completed recharge, runs this block. If no
                    // call was placed yet, the attempt is ended with finishCall.
                    if (coinChange.change > 0) {
                        if (!activity.isCallPlaced) {
                            DataReportUtil.instance.reportDevCallQuit(0, "charge to recall")
                            activity.finishCall()
                        }
                        activity.isNotEnoughShown = false
                        if (activity.binding.layoutRecharge.root.isVisible) {
                            ("checkABRechargeSuccess leftCount=${SpUtils.getInt("MATCH_AB_TEST_COUNT", -1)}" +
                                    " type=${SpUtils.getString("MATCH_AB_TEST_TYPE", null)}" +
                                    " isAnchorOffline=${activity.isRecharging}").plainLogd()
                            activity.rechargeDialog?.dismiss()
                            activity.rechargeDialog = null
                            // With type "retain" and a stored count above 0, a call already marked
                            // by case 6 finishes the live session. An unmarked call hides the
                            // recharge layout and continues. For example, type "retain" with count
                            // 0, or any other type, always takes the hide-and-continue path.
                            if (SpUtils.getString("MATCH_AB_TEST_TYPE", null) == "retain"
                                && SpUtils.getInt("MATCH_AB_TEST_COUNT", -1) > 0
                            ) {
                                if (activity.isRecharging) {
                                    finishLive(activity, true)
                                } else {
                                    val rechargeLayout = activity.binding.layoutRecharge
                                    rechargeLayout.root.visibility = View.GONE
                                    rechargeLayout.clContent.visibility = View.GONE
                                    activity.continueCall()
                                }
                            } else {
                                val rechargeLayout = activity.binding.layoutRecharge
                                rechargeLayout.root.visibility = View.GONE
                                rechargeLayout.clContent.visibility = View.GONE
                                activity.continueCall()
                            }
                        }
                    }
                    // This matches a per-time charge of exactly the call price in either sign.
                    // With a price of 60, a change of -60 clears isFirstMatchCost, while -120
                    // leaves it.
                    if (coinChange.scene == "coin_time_cost_scene" && abs(coinChange.change) == callPrice(
                            activity
                        )
                    ) {
                        activity.isFirstMatchCost = false
                        "change isFirstMatchCost".plainLogd()
                    }
                    // This runs for every non-null change, whatever its sign or scene.
                    activity.updateCoinScene(coinChange.scene)
                }
            }

            8 -> {
                val responseData = value as VideoAnswerRespDTO

                // The report is sent for every answer event, duplicates included, with the flag
                // value from before this event.
                DataReportUtil.instance.report(mapOf("action" to "dev_live_observer",
                    "answer" to activity.isAlreadyAnswer
                ))
                // isAlreadyAnswer stops a second answer for the same call from starting the live
                // session twice.
                if (!activity.isAlreadyAnswer && responseData.callID == activity.callId) {
                    activity.isAlreadyAnswer = true
                    activity.anchorId = responseData.realUid
                    activity.liveInfo = LiveInfo(
                        responseData.videoToken,
                        responseData.channelName,
                        responseData.callID,
                        responseData.callFrom,
                        responseData.otherDetail
                    )
                    activity.callWay = responseData.callType
                    // Passing null clears every pending callback and message of timeoutHandler, so
                    // no queued timeout runs after the answer. A null handler is skipped.
                    activity.timeoutHandler?.removeCallbacksAndMessages(null)
                    activity.chatViewModel.isCallConnected = true
                    activity.startLive()
                    activity.musicPlayer.value.stop()
                }
            }

            9 -> {
                // playGift is called for every gift, whether its effect played at once or was
                // queued.
                val giftInfo = value as LiveGiftInfo
                runCatching {
                    // The first gift plays its effect at once and sets isGiftPlaying. Later gifts
                    // are queued in giftQueue. runCatching swallows any failure here, including
                    // playGift.
                    if (!activity.isGiftPlaying) {
                        activity.isGiftPlaying = true
                        showGiftEffect(activity, giftInfo.giftCachePath)
                    } else {
                        activity.giftQueue.addLast(giftInfo.giftCachePath)
                    }

                    ARouter.getInstance().navigation(
                        IGiftProvider::class.java
                    ).playGift(giftInfo)
                }
            }

            else -> {
                // A null or non-Boolean value throws here.
                val isAnchorSlow = (value as Boolean)

                if (isAnchorSlow) {
                    // A non-zero qualityUid blames the anchor's network, and 0 blames the
                    // user's.
                    val owner = if (activity.qualityUid != 0) "The anchor's" else "Your"
                    activity.binding.tvNetworkTips.text = owner + " network quality is Bad"
                    activity.binding.tvNetworkTips.isVisible = true
                } else {
                    activity.binding.tvNetworkTips.isVisible = false
                }
            }
        }
        return Unit
    }
}
