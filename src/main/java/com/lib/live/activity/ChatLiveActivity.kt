package com.lib.live.activity

import android.app.AlertDialog
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.WindowManager
import router.Routes
import androidx.activity.viewModels
import app.callbacks.ActionCallback
import app.live.functions.SwitchFunction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.view.isVisible
import com.lib.common.component.BaseActivity
import com.lib.common.component.RoomComponent
import com.lib.common.controller.CommonMusicPlayerController
import com.lib.common.entity.CallAnchorFinishPurchaseEvent
import com.lib.common.entity.CallUser
import com.lib.common.entity.LiveInfo
import com.lib.common.entity.LiveUser
import com.lib.common.entity.ReportData
import com.lib.common.entity.SendGiftInfo
import com.lib.common.manager.CallStateManager
import com.lib.common.modules.gift.IGiftProvider
import com.lib.common.utils.AppEventBus
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import com.lib.live.R
import com.lib.live.delegate.VideoPlayController
import com.lib.live.ext.callPrice
import com.lib.live.viewmodel.LiveViewModel
import helper.ChatLiveHelper
import io.agora.rtc2.RtcEngine
import livebinding.ActivityChatLiveBinding
import util.SpUtils

/**
 * The live call with a user or anchor. Without "data_call_is_already_answer" this user places the
 * call (LiveViewModel.videoCall) and pings it until the other side answers; with it, the answered
 * call's channel ("data_live_info") is joined at once. The RTC engine shows the other side's video
 * in viewRemoteToDraw and this user's in viewLocalToDraw; a bot's clip plays instead in a "fake"
 * call. The handlers (ChatLiveEventHandler, ChatLiveSwitchAction, ChatLiveTaskRunnable) do the
 * rest, by kind.
 */
@Route(path = "/live/live")
class ChatLiveActivity : BaseActivity(), RoomComponent {

    companion object {
        /** The screen's mark that the gift handler (ActionHandler kind 24) reads. */
        @JvmField
        val marker: String = ChatLiveActivity::class.java.name

        /** An unanswered call is cancelled after a minute (ChatLiveSwitchAction kind 7). */
        const val CALL_TIMEOUT_MILLIS = 60_000L

        /** A ringing call is pinged this often until it is answered. */
        const val PING_MILLIS = 2_000L

        /** The in-call report runs once a minute of the call. */
        private const val REPORT_EVERY_SECONDS = 60
    }

    val binding: ActivityChatLiveBinding by lazy { ChatLiveSwitchAction(this, 0)() as ActivityChatLiveBinding }
    val chatViewModel: LiveViewModel by viewModels()
    val helper by lazy { ChatLiveSwitchAction(this, 2)() as ChatLiveHelper }
    private val videoPlayer by lazy { ChatLiveSwitchAction(this, 3)() as VideoPlayController }

    var liveUser = LiveUser()
    var fromSource = ""
    var clickId = ""
    var isProxyCall = false
    var liveInfo: LiveInfo? = null
    var callWay = ""
    var callId = 0
    var anchorId = 0

    /** The server gave the call an id (ChatLiveEventHandler kind 3). */
    var isCallPlaced = false

    /** The other side answered; the channel is joined. */
    var isAlreadyAnswer = false

    /** Both sides joined; the call is billed from callStartTime. */
    var isConnected = false

    /** The other side's video shows. */
    var isLiveStarted = false
    var isRecharging = false
    var isNotEnoughShown = false
    var isReportEnabled = false
    var needPurchaseCheck = false
    var isFirstMatchCost = true

    /** A gift effect is playing (ChatLiveEventHandler kind 9); later gifts wait in giftQueue. */
    var isGiftPlaying = false
    val giftQueue = java.util.ArrayDeque<String>()
    var callStartTime = 0L
    var qualityUid = 0
    var coinScene = ""

    /** Message 0 ticks the call time each second. */
    val timerHandler = Handler(Looper.getMainLooper()) { onTimer(it) }

    /** Holds the ringing call's ping and timeout, both dropped once the call is answered. */
    val timeoutHandler: Handler? = Handler(Looper.getMainLooper())
    var rechargeDialog: Dialog? = null
    /** The recharge prompt from the me service (ChatLiveSwitchAction kind 4). */
    val rechargePrompt: Lazy<Dialog?> = lazy { ChatLiveSwitchAction(this, 4)() as Dialog? }
    var rtcEngine: RtcEngine? = null
    val rtcEventHandler: Lazy<RtcEventHandler> = lazy { ChatLiveSwitchAction(this, 5)() as RtcEventHandler }
    val musicPlayer: Lazy<CommonMusicPlayerController> =
        lazy { ChatLiveSwitchAction(this, 1)() as CommonMusicPlayerController }
    private var lastHangUpClick = 0L

    private val pingRunnable = object : Runnable {
        override fun run() {
            if (callId != 0) ChatLiveTaskRunnable(this@ChatLiveActivity, 1).run()
            timeoutHandler?.postDelayed(this, PING_MILLIS)
        }
    }

    override fun liveUser() = liveUser

    /** A bot's call: its clip plays in place of a channel. */
    fun isVideoMode() = callWay == "fake"

    override fun initView() {
        intent.getParcelableExtra<LiveUser>("data_live_user_info")?.let { liveUser = it }
        // A call back from a call record names the user to call as a caller (CallUserRouteFiller)
        intent.getParcelableExtra<CallUser>("data_call_user")?.let { liveUser = LiveUser(uid = it.userId, receiveType = it.receiveType) }
        // The chat's and the follow list's form: the user by "uid", the click id as "callId"
        if (intent.hasExtra("uid")) liveUser = LiveUser(uid = intent.getIntExtra("uid", 0))
        liveInfo = intent.getParcelableExtra("data_live_info")
        fromSource = intent.getStringExtra("data_from_source") ?: ""
        clickId = intent.getStringExtra("data_click_id") ?: intent.getStringExtra("callId") ?: ""
        isProxyCall = intent.getBooleanExtra("DATA_PROXY_CALL", false)
        isAlreadyAnswer = intent.getBooleanExtra("data_call_is_already_answer", false)
        callWay = intent.getStringExtra("DATA_CALL_WAY") ?: ""
        anchorId = liveUser.uid
        setContentView(binding.root)
        CallStateManager.isCalling.set(true)
        binding.tvName.text = liveUser.nickName
        binding.viewLiveUseCoin.bind(UserUtils.getUser().coinBalance)
        rtcEngine = ChatLiveSwitchAction(this, 6)() as RtcEngine?
        helper.setupLocalVideo()
    }

    override fun initListeners() {
        binding.imageHangUp.setOnClickListener { ChatLiveSwitchAction(this, 12)() }
        binding.viewLiveUseCoin.onGetGemClick = { rechargePrompt.value?.show() }
        // The gift panel over the call, through the gift service as the chat opens it
        binding.imageGift.setOnClickListener {
            ARouter.getInstance().navigation(IGiftProvider::class.java).apply {
                initGiftView(this@ChatLiveActivity, this@ChatLiveActivity, binding.layoutGiftPanel)
                sendGift(this@ChatLiveActivity, supportFragmentManager, SendGiftInfo(), {
                    binding.viewLiveUseCoin.bind(UserUtils.getUser().coinBalance)
                }, fromSource)
            }
        }
    }

    override fun initObserver() {
        EventBus.get("live_video_start").observe(this, ChatLiveEventHandler(this, 8))
        EventBus.get("live_end_answer").observe(this, ChatLiveEventHandler(this, 1))
        EventBus.get("EVENT_START_COUNT_LINK").observe(this, ChatLiveEventHandler(this, 2))
        EventBus.get("live_video_end").observe(this, ChatLiveEventHandler(this, 6))
        EventBus.get("event_live_user_coin_change").observe(this, ChatLiveEventHandler(this, 7))
        EventBus.get("WsMsgCoinNotEnough").observe(this) { showRecharge() }
        AppEventBus.get("event_live_play_dynamic_gift").observe(this, ChatLiveEventHandler(this, 9))
        AppEventBus.get("event_live_play_static_gift").observe(this, SwitchFunction(3, binding.layoutGift, this))
    }

    override fun initData() {
        if (isAlreadyAnswer) {
            startLive()
            return
        }
        // This user calls: it rings until the answer (live_video_start), the decline or the timeout
        runCatching {
            musicPlayer.value.isLooping = true
            musicPlayer.value.play(assets.openFd("ma_music.mp3"))
        }
        chatViewModel.videoCall(liveUser.uid, clickId, fromSource, ChatLiveEventHandler(this, 3), ChatLiveEventHandler(this, 4))
        timeoutHandler?.postDelayed(pingRunnable, PING_MILLIS)
        timeoutHandler?.postDelayed({ ChatLiveSwitchAction(this, 7)() }, CALL_TIMEOUT_MILLIS)
    }

    /** Joins the answered call's channel, or plays the bot's clip in a fake call. */
    fun startLive() {
        val info = liveInfo ?: return
        isAlreadyAnswer = true
        callId = info.callId
        chatViewModel.bindCallId(callId)
        if (isVideoMode()) {
            setupVideoView(liveUser.uid, liveUser.robotVideoUrl)
        } else {
            rtcEngine?.joinChannel(info.videoToken, info.channelName, "", UserUtils.selfUid())
        }
        val freeSeconds = info.otherDetail?.matchEnjoyTime ?: 0
        if (freeSeconds > 0) {
            binding.viewFreeTime.isVisible = true
            binding.viewFreeTime.startCountdownAnim(freeSeconds) { binding.viewFreeTime.isVisible = false }
        }
    }

    /** Shows the other side: uid's video from the channel, or the clip at url. */
    fun setupVideoView(uid: Int, url: String) {
        if (url.isNotEmpty()) videoPlayer.play(url) else helper.setupRemoteVideo(uid)
        if (!isLiveStarted) {
            isLiveStarted = true
            if (!isVideoMode()) chatViewModel.reportFirstRemoteVideoFrame(callId)
            ChatLiveSwitchAction(this, 13)()
        }
    }

    fun updateCoinScene(scene: String) {
        coinScene = scene
    }

    /** The balance ran short: the recharge cover shows and the prompt of ChatLiveSwitchAction kind 8. */
    private fun showRecharge() {
        isNotEnoughShown = true
        binding.layoutRecharge.root.isVisible = true
        binding.layoutRecharge.clContent.isVisible = true
        ChatLiveSwitchAction(this, 8)()
        rechargeDialog = rechargePrompt.value?.takeIf { it.isShowing }
    }

    /** The recharge came in time: the cover went, the call goes on. */
    fun continueCall() {
        isRecharging = false
        isNotEnoughShown = false
        binding.viewLiveUseCoin.bind(UserUtils.getUser().coinBalance)
    }

    /** Asks before hanging up; taps within a second of the last one are ignored. */
    fun showDialogThrottled() {
        val now = System.currentTimeMillis()
        if (now - lastHangUpClick < 1000L) return
        lastHangUpClick = now
        AlertDialog.Builder(this)
            .setMessage(R.string.chat_live_hang_up_confirm)
            .setNegativeButton(R.string.common_cancel, null)
            .setPositiveButton(R.string.common_confirm) { _, _ -> ChatLiveSwitchAction(this, 9)() }
            .show()
    }

    /**
     * Ends a call that is not live: cancel (this user's timeout or cancel) refuses it on the server,
     * whose answer sends the cancel message (ChatLiveEventHandler kind 0).
     */
    fun endCall(cancel: Boolean, isServerCancel: Boolean) {
        if (cancel && callId != 0 && !isServerCancel) {
            chatViewModel.refuseAnswer(callId, ChatLiveEventHandler(this, 0))
        }
        finishCall()
    }

    fun postPurchaseEvent() {
        EventBus.get("event_call_anchor_finish_purchase")
            .post(CallAnchorFinishPurchaseEvent(UserUtils.getUser().coinBalance, anchorId))
    }

    /** Leaves the channel and closes; after a live call the other side's page opens (next anchor). */
    fun finishCall() {
        if (isFinishing) return
        timerHandler.removeCallbacksAndMessages(null)
        timeoutHandler?.removeCallbacksAndMessages(null)
        helper.leave()
        CallStateManager.isCalling.set(false)
        // The main screen follows up: a bot's clip call with its recharge prompt, a call with a user with the
        // prompt when the balance can't pay another minute
        if (isVideoMode()) EventBus.get("event_end_robot_video_live").post(ReportData(liveUser.uid.toString(), "aftercall", liveUser.botType, true))
        else if (isLiveStarted) EventBus.get("EVENT_LEAVE_LINK").post(liveUser.copy(costPer = callPrice(this)))
        if (isLiveStarted && !isVideoMode()) Routes.open("/me/anchor_info", fromSource, ActionCallback(this, 7))
        finish()
    }

    private fun onTimer(message: Message): Boolean {
        if (message.what != 0) return false
        val seconds = ((System.currentTimeMillis() - callStartTime) / 1000).coerceAtLeast(0)
        SpUtils.putLong(seconds, "key_live_duration")
        if (seconds > 0 && seconds % REPORT_EVERY_SECONDS == 0L) ChatLiveTaskRunnable(this, 0).run()
        timerHandler.sendEmptyMessageDelayed(0, 1000L)
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ChatLiveSwitchAction(this, 12)()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        timerHandler.removeCallbacksAndMessages(null)
        timeoutHandler?.removeCallbacksAndMessages(null)
        helper.leave()
        CallStateManager.isCalling.set(false)
        if (musicPlayer.isInitialized()) musicPlayer.value.stop()
        ARouter.getInstance().navigation(IGiftProvider::class.java).destroy()
        super.onDestroy()
    }
}
