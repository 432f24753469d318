/*
 * Runs the incoming-call screen that rings until the user answers, hangs up, or a one-minute
 * timeout fires. `initView` sets the shared waiting flag, inflates the layout, subscribes to bus
 * channels, optionally starts a muted looping preview video and schedules the timeout. `initData`
 * reports the view event, vibrates, loads user info and starts the ringtone. The answer button
 * goes through `answerCall`, which accepts the call, sends the user to buy coins, or opens the
 * live screen. `onDestroy` undoes the waiting state and, if a purchase path was taken, posts the
 * coin balance. `callUser` must be injected from the Intent before these hooks run, since they
 * read it.
 */
package com.lib.live.activity

import androidx.core.app.ActivityCompat as ActivityPermissions
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.WindowManager
import holder.ClipCache
import router.Routes
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.routing.ActionHandler
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import logging.AppConfig
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.view.isVisible
import com.lib.common.component.BaseActivity
import com.lib.common.controller.CommonMusicPlayerController
import com.lib.common.entity.CallAnchorFinishPurchaseEvent
import com.lib.common.entity.CallUser
import com.lib.common.http.api.login.UserInfo
import com.lib.common.manager.CallStateManager
import com.lib.common.manager.VibrationManager
import com.lib.common.utils.Bus
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.LiveBus
import com.lib.common.utils.UserUtils
import com.lib.live.ext.LiveExt
import com.lib.live.viewmodel.AnswerViewModel
import androidx.core.content.ContextCompat as ContextPermissions
import databinding.ActivityWaitAnswerBinding
import kotlinx.coroutines.launch
import videocache.VideoProxyServer

@Route(path = "/live/answer")
class WaitAnswerActivity : BaseActivity() {

    private val viewModel: AnswerViewModel by viewModels()

    /**
     * Filled by the injector from the "data_call_user" extra; reading it before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var callUser: CallUser

    /**
     * Read from the "DATA_PROXY_CALL" extra and only reported as "is_systemcall".
     */
    var isProxyCall: Boolean = false

    // Set when the user is sent to buy coins; the balance is reported when the page closes
    private var needsPurchaseFinish = false

    /**
     * While this is null, the free-call branch and the last branch of `answerCall` do nothing, and
     * the coin check uses a cost of 0.
     */
    var userInfo: UserInfo? = null

    /**
     * Created only when a preview video is shown; released and set back to null by the lifecycle
     * observer's `onDestroy`.
     */
    private var player: Player? = null

    /**
     * Built once on first access and reused for every later view lookup.
     */
    val binding by lazy { WaitAnswerAction(this, 1)() as ActivityWaitAnswerBinding }

    private val rechargeDialog: Dialog? by lazy { WaitAnswerAction(this, 2)() as Dialog }

    // The ringtone player follows this screen's lifecycle (WaitAnswerAction kind 3)
    private val musicPlayer by lazy { WaitAnswerAction(this, 3)() as CommonMusicPlayerController }

    /**
     * Posted 60 seconds after `initView`; `onDestroy` drops it by clearing all of the handler's
     * callbacks.
     */
    private val timeoutRunnable = InvokeRunnable(0, WaitAnswerAction(this, 4))

    /**
     * Both of these come from intent extras and stay empty when the extras are absent.
     */
    var fromSource: String = ""

    var clickId: String = ""

    private var startTime: Long = 0L

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Checks run in order and the first match wins: free call, never recharged, not enough coins
     * for `costPer`, ordinary bot type, then bot types "c" and "d".
     */
    fun answerCall() {
        if (LiveExt.isFreeCall(this)) {
            val info = userInfo
            if (info != null) {
                // The live card pays: this call is accepted as a paid one is
                viewModel.acceptAnswer(LiveExt.getCallId(this), WaitAnswerHandler(this, 2), WaitAnswerAction(this, 0))
            }
        } else if (!UserUtils.hasRecharged()) {
            // Set before leaving so that `onDestroy` posts the balance after the purchase attempt.
            needsPurchaseFinish = true
            Routes.openMembershipOffer(6, WaitAnswerHandler(this, 1), "callreceive")
        } else if (!UserUtils.hasEnoughCoins(userInfo?.costPer ?: 0)) {
            needsPurchaseFinish = true
            // The listener is attached again before every show, so each dismissal is handled.
            rechargeDialog?.setOnDismissListener(WaitAnswerDismissListener(this, 0))
            rechargeDialog?.show()
        } else if (callUser.botType != "c" && callUser.botType != "d") {
            viewModel.acceptAnswer(LiveExt.getCallId(this), WaitAnswerHandler(this, 2), WaitAnswerAction(this, 0))
        } else {
            val info = userInfo
            if (info != null) {
                Routes.open("/live/live", "transform", WaitAnswerRouteFiller(this, info, 1), 6)
                // Closing here stops the vibration and ringtone through `onDestroy`.
                finish()
            }
        }
    }

    override fun initData() {
        // The call id is handed to the view model before any of its calls below.
        viewModel.callId = callUser.callId
        // The action name depends on whether this is a bot call or an anchor call; the other
        // fields come from `callUser` and the extras.
        DataReportUtil.report(
            hashMapOf(
                "action" to if (LiveExt.isBotCall(this)) "call_bot_callreceive_view"
                else "call_achor_callreceive_view",
                "anchor_id" to LiveExt.getAnchorId(this),
                "video" to callUser.hasVideo,
                "call_id" to LiveExt.getCallId(this),
                "bot_type" to callUser.botType,
                "is_systemcall" to isProxyCall
            )
        )
        // Without the VIBRATE permission it only requests it and skips vibrating. Otherwise it
        // cancels any running vibration first so that only one pattern plays.
        if (ContextPermissions.checkSelfPermission(
                this, Manifest.permission.VIBRATE
            ) != PackageManager.PERMISSION_GRANTED
        ) ActivityPermissions.requestPermissions(this, arrayOf(Manifest.permission.VIBRATE), 0) else {
            VibrationManager.cancel()
            VibrationManager.vibrate()
        }
        viewModel.loadUserInfo(WaitAnswerHandler(this, 0), LiveExt.getAnchorId(this))
        // A missing asset or a player failure is swallowed, and the screen keeps ringing silently.
        kotlin.runCatching {
            val assetFileDescriptor = assets.openFd("ma_music.mp3")
            // The ringtone repeats until the call is answered, hung up or the one-minute timeout
            // ends the wait.
            musicPlayer.isLooping = true
            musicPlayer.play(assetFileDescriptor)
        }
    }

    override fun initListeners() {
        binding.imageLiveAnswer.setOnClickListener { answerCall() }
        binding.imageHangUp.setOnClickListener { hangUp() }
    }

    override fun initView() {
        // Set true here and cleared in `onDestroy`.
        CallStateManager.isWaitingAnswer.set(true)
        setContentView(binding.root)
        // Observed with this activity as owner, so any post on "live_end_answer" closes the screen
        // only while it is alive.
        LiveBus.getChannel("live_end_answer").observe(this) { finish() }
        // A recharge while ringing updates the balance that the recharge dialog's dismissal checks
        LiveBus.getChannel("event_live_user_coin_change")
            .observe(this, ActionHandler(25))
        startTime = System.currentTimeMillis()
        // The answer button and its hint are shown or hidden together.
        binding.imageLiveAnswer.isVisible = LiveExt.showAnswer(this)
        binding.textExp.isVisible = LiveExt.showAnswer(this)

        // The preview plays only for a non-empty robot video URL on a non-free call; otherwise its
        // container is hidden.
        if (callUser.robotVideoUrl.isNotEmpty() && !LiveExt.isFreeCall(this@WaitAnswerActivity)) {
            // Pauses and resumes playback with the screen, and on destroy releases the player and
            // removes itself.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    player?.release()
                    player = null
                }

                override fun onPause(owner: LifecycleOwner) {
                    player?.playWhenReady = false
                }

                override fun onResume(owner: LifecycleOwner) {
                    player?.playWhenReady = true
                }
            })

            // Buffers at least 5000 ms and at most 7000 ms of media. Playback starts after 300 ms,
            // or after 1000 ms following a rebuffer, and time limits take priority over byte
            // limits.
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(5000, 7000, 300, 1000)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()

            player = ExoPlayer.Builder(this)
                .setLoadControl(loadControl)
                .build().apply {
                binding.viewVideoContainer.player = this
                binding.viewVideoContainer.useController = false
                // Starts muted; `loadVideoUrlOnRenderedFirstFrame` raises the volume to 1.
                volume = 0f
                // One proxy server is kept in ClipCache.server and reused. It is created only if none is
                // stored yet.
                var proxyServer = ClipCache.server
                if (proxyServer == null) {
                    proxyServer = VideoProxyServer(this@WaitAnswerActivity)
                    ClipCache.server = proxyServer
                }
                val proxyUrl = proxyServer.getProxyUrl(callUser.robotVideoUrl)
                // A null proxy URL falls back to an empty URI.
                val mediaItem = MediaItem.fromUri(proxyUrl ?: "")
                setMediaItem(mediaItem)
                addListener(WaitAnswerPlayerListener(this@WaitAnswerActivity))
                prepare()
                playWhenReady = true
                // Repeating the single item makes the preview loop for as long as the ringtone
                // does.
                repeatMode = Player.REPEAT_MODE_ONE
            }
        } else {
            binding.viewVideoContainer.isVisible = false
        }

        binding.imageFreeLottie.isVisible = LiveExt.isFreeCall(this)
        if (LiveExt.isFreeCall(this)) binding.imageFreeLottie.playAnimation()
        // Removing before posting keeps at most one timeout queued, here 60 × 1000 = 60000 ms.
        // With a null handler, no timeout is scheduled.
        handler?.removeCallbacks(timeoutRunnable)
        handler?.postDelayed(timeoutRunnable, 60 * 1000L)

    }

    /**
     * Shows the head portrait in place of the failed video; the block runs whenever the screen is
     * at least CREATED.
     */
    fun loadVideoUrlOnPlayerError() {
        lifecycleScope.launch {
            // 当生命周期结束时，协程将自动取消
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                binding.imageHeadPortrait.isVisible = true
            }
        }
    }

    /**
     * Unmutes the preview and hides the portrait once video is actually on screen.
     */
    fun loadVideoUrlOnRenderedFirstFrame() {
        lifecycleScope.launch {
            // 当生命周期结束时，协程将自动取消
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                player?.volume = 1f
                binding.imageHeadPortrait.isVisible = false
            }
        }
    }

    /**
     * Declines the call, silences vibration and ringtone at once, then closes the screen.
     */
    fun hangUp() {
        AnswerViewModel.refuseAnswer(viewModel, LiveExt.getCallId(this))
        VibrationManager.cancel()
        musicPlayer.stop()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppConfig.log("onActivityResult====>$resultCode---$requestCode")
        // Only a `RESULT_OK` for request 0 closes the screen; any other result leaves it ringing.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        CallStateManager.isWaitingAnswer.set(false)
        handler?.removeCallbacksAndMessages(null)
        if (needsPurchaseFinish) {
            // If reading the user fails, a balance of 0 is posted.
            val coinBalance = kotlin.runCatching {
                UserUtils.getUser().coinBalance
            }.getOrElse { 0 }
            LiveBus.getChannel("event_call_anchor_finish_purchase")
                .post(
                    CallAnchorFinishPurchaseEvent(
                        coinBalance,
                        LiveExt.getAnchorId(this)
                    )
                )
        }
        VibrationManager.cancel()
        musicPlayer.stop()
        kotlin.runCatching {
            if (rechargeDialog?.isShowing == true) rechargeDialog?.dismiss()
        }
        // The parent's teardown runs after this screen's own cleanup.
        super.onDestroy()
        LiveBus.getChannel("live_end_answer")
        Bus.EventBus.unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, so the user must answer or hang up.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // The screen is kept on only while this activity is in the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

}
