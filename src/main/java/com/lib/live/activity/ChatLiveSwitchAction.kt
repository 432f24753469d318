/*
 * Serves ChatLiveActivity as a no-argument function object whose caseId picks one branch. Cases 0
 * to 6 build and return an object (binding, music controller, helper, video controller, report,
 * RTC handler, engine), and every other case does its work and returns Unit. Branches are chained
 * by id: case 3 sets its video controller's onExit to case 10, and case 8 hands
 * ChatLiveEventHandler case 5 to the membership route. Case 6 registers the same rtcEventHandler
 * value that ChatLiveEventHandler case 6 removes.
 */
package com.lib.live.activity

import router.Routes
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.view.isVisible
import extensions.createReport
import com.lib.common.controller.CommonMusicPlayerController
import com.lib.common.entity.ReportData
import com.lib.common.modules.me.IMeProvider
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.UserUtils
import com.lib.common.widget.EmptyCallback
import com.lib.live.delegate.VideoPlayController
import com.lib.live.ext.callPrice
import com.lib.live.ext.finishLive
import com.lib.live.ext.liveUid
import helper.ChatLiveHelper
import livebinding.ActivityChatLiveBinding
import rtc.RtcEngineHolder
import util.SpUtils

/**
 * Lazy initializers and callbacks of [ChatLiveActivity], selected by [caseId].
 */
class ChatLiveSwitchAction(private val activity: ChatLiveActivity, private val caseId: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        // Cases 0 to 6 return from inside the when, and every other case falls through to return
        // Unit.
        when (caseId) {
            0 -> {
                return ActivityChatLiveBinding.inflate(activity.layoutInflater)
            }


            1 -> {
                return CommonMusicPlayerController(activity.lifecycle)
            }

            2 -> {
                return ChatLiveHelper(activity)
            }


            3 -> {
                // When the video controller exits, it runs case 10, which finishes the live
                // session without the true flag.
                return VideoPlayController(activity.binding.viewRemoteToDraw).apply {
                    onExit = ChatLiveSwitchAction(activity, 10)
                }
            }

            4 -> {
                // The report data takes the live uid as a string along with the source, bot type,
                // robot flag and proxy-call flag.
                return ARouter.getInstance()
                    .navigation(IMeProvider::class.java)
                    .createReport(
                        activity,
                        activity.lifecycleScope,
                        activity.fromSource,
                        ReportData(
                            liveUid(activity).toString(),
                            activity.fromSource,
                            activity.liveUser.botType,
                            activity.liveUser.isRobot,
                            isProxyCall = activity.isProxyCall
                        )
                    )
            }

            5 -> {
                return RtcEventHandler(activity)
            }

            6 -> {
                // With no engine, this returns null and registers no handler.
                return RtcEngineHolder.engine?.apply {
                    addHandler(activity.rtcEventHandler.value)
                }
            }


            7 -> {
                // The flag is set before endCall, so ChatLiveEventHandler case 0 then picks the
                // first reject message.
                activity.isReportEnabled = true
                DataReportUtil.instance.reportDevCallQuit(0, "timeout")
                activity.endCall(true, false)
            }

            8 -> {
                // Nothing happens when the user has enough coins for callPrice. A VIP user gets
                // the recharge prompt, with dismiss listener case 2, and other users are routed to
                // the membership dialog.
                if (!UserUtils.hasEnoughCoin(callPrice(activity))) {
                    if (UserUtils.isVip()) {
                        // If rechargePrompt.value is null, nothing is shown, but needPurchaseCheck
                        // is still set below.
                        activity.rechargePrompt.value?.apply {
                            setOnDismissListener(
                                ChatLiveDismissListener(
                                    activity,
                                    2
                                )
                            )
                            show()
                        }
                    } else {
                        Routes.navigate(
                            "/match/members/ship/dialog_a",
                            activity,
                            0,
                            activity.fromSource,
                            ChatLiveEventHandler(
                                activity,
                                5
                            )
                        )
                    }
                    activity.needPurchaseCheck = true
                }
            }

            9 -> {
                // call_sec comes from the stored "key_live_duration" and is 0 when missing. The
                // report is sent before the hangup or cancel choice.
                DataReportUtil.instance.report(
                    mapOf(
                        "action" to "hangup_button_confirm_click",
                        "call_id" to activity.callId,
                        "call_sec" to SpUtils.getLong(
                            "key_live_duration",
                            0L
                        ),
                        "is_start" to activity.isConnected,
                        "first_frame_suc" to activity.isLiveStarted
                    )
                )
                // Only an answered and connected call is hung up and finished, and the server
                // hangup is skipped in video mode. Anything else is treated as a cancel.
                if (activity.isAlreadyAnswer && activity.isConnected) {
                    if (!activity.isVideoMode()) {
                        activity.chatViewModel.hangup(
                            activity.callId,
                            EmptyCallback(14)
                        )
                    }
                    finishLive(activity, false)
                } else {
                    DataReportUtil.instance.reportDevCallQuit(0, "confirm cancel")
                    activity.endCall(true, false)
                }
            }

            10 -> {
                finishLive(activity, false)
            }

            11 -> {
                DataReportUtil.instance.reportDevCallQuit(0, "call anchor fail")
                activity.finishCall()
            }

            12 -> {
                activity.showDialogThrottled()
            }

            else -> {
                // Every id from 13 up, or a negative id, lands here. The gift and coin views
                // follow VIP status, and connectView is always hidden.
                activity.binding.imageGift.isVisible = UserUtils.isVip()
                activity.binding.viewLiveUseCoin.isVisible = UserUtils.isVip()
                activity.binding.connectView.isVisible = false
            }
        }
        return Unit
    }
}
