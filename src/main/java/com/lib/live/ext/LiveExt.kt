package com.lib.live.ext

import android.os.Handler
import android.os.Looper
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import com.lib.common.widget.EmptyCallback
import com.lib.live.activity.ChatLiveActivity
import com.lib.live.activity.WaitAnswerActivity

/**
 * What the call screens read about their call. The answer screen calls it as the object, its
 * helpers as extensions and the live screen's helpers as plain functions: all forms below hand on
 * to the object.
 */
object LiveExt {
    /** A free call: the user holds a live card, so answering costs nothing and skips the coin checks. */
    @JvmStatic
    fun isFreeCall(activity: WaitAnswerActivity) = UserUtils.isFreeCardEnabled()

    @JvmStatic
    fun getCallId(activity: WaitAnswerActivity) = activity.callUser.callId

    /** The caller: an anchor or a bot. */
    @JvmStatic
    fun getAnchorId(activity: WaitAnswerActivity) = activity.callUser.userId

    @JvmStatic
    fun isBotCall(activity: WaitAnswerActivity) = activity.callUser.isRobot

    /** Only a call with an id can be answered. */
    @JvmStatic
    fun showAnswer(activity: WaitAnswerActivity) = activity.callUser.callId != 0

    /** A minute of the call, in coins: the answered call's price, else the user's. */
    @JvmStatic
    fun callPrice(activity: ChatLiveActivity) =
        activity.liveInfo?.otherDetail?.costPer?.takeIf { it > 0 } ?: activity.liveUser.costPer

    @JvmStatic
    fun liveUid(activity: ChatLiveActivity) = activity.liveUser.uid

    /** The call-end page offers the next anchor to normal users. */
    @JvmStatic
    fun isShowNext(activity: ChatLiveActivity) = !UserUtils.isAnchor() && !activity.liveUser.isRobot

    /**
     * Closes the live screen. recall: the user recharged from the call's prompt after the call was
     * torn down, so the main screen offers to call the same user again (MainActivityObserver 15).
     */
    @JvmStatic
    fun finishLive(activity: ChatLiveActivity, recall: Boolean) {
        if (recall) EventBus.get("EVENT_AB_TEST_RECHARGE_SUCCESS").post(activity.liveUser)
        activity.finishCall()
    }

    /** Ends the call on the server, as the hang-up button does; a bot's clip call has none there. */
    @JvmStatic
    fun hangUp(activity: ChatLiveActivity) {
        if (!activity.isVideoMode()) activity.chatViewModel.hangup(activity.callId, EmptyCallback(14))
    }

    /**
     * The gift effect runs for [GIFT_EFFECT_MILLIS]; then the next queued one plays, and with none
     * left the busy flag clears.
     */
    @JvmStatic
    fun showGiftEffect(activity: ChatLiveActivity, path: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            val next = activity.giftQueue.pollFirst()
            if (next != null && !activity.isFinishing) showGiftEffect(activity, next) else activity.isGiftPlaying = false
        }, GIFT_EFFECT_MILLIS)
    }

    const val GIFT_EFFECT_MILLIS = 3000L
}

fun WaitAnswerActivity.anchorId() = LiveExt.getAnchorId(this)

fun WaitAnswerActivity.callId() = LiveExt.getCallId(this)

/** The caller is an anchor (or a bot) when this user is a normal user. */
fun WaitAnswerActivity.isAnchor() = !UserUtils.isAnchor()

fun WaitAnswerActivity.isRobot() = LiveExt.isBotCall(this)

fun ChatLiveActivity.callCostPer() = LiveExt.callPrice(this)

fun ChatLiveActivity.isShowNext() = LiveExt.isShowNext(this)

fun callPrice(activity: ChatLiveActivity) = LiveExt.callPrice(activity)

fun liveUid(activity: ChatLiveActivity) = LiveExt.liveUid(activity)

fun finishLive(activity: ChatLiveActivity, recall: Boolean) = LiveExt.finishLive(activity, recall)

fun showGiftEffect(activity: ChatLiveActivity, path: String) = LiveExt.showGiftEffect(activity, path)
