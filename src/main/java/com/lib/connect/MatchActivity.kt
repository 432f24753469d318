/*
 * Shows the match-success screen: both avatars load off the main thread and are bound into a
 * Lottie animation, the titles are filled with userName, and the device vibrates when the
 * permission is held. The public fields are filled from intent extras by the generated injector
 * and are read from initView on. CallStateManager.matchPageShowing is raised in initView and
 * lowered in onDestroy, bracketing the page's life. A 60-second lifecycle timer starts in
 * initListener, and leaving goes through finish, which stops vibration, cancels the loading scope
 * and posts isSwipe on the pair-finish event.
 */
package com.lib.connect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import logging.AppConfig
import app.core.AppContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.lib.common.component.BaseActivity
import com.lib.common.kotlin_ext.clickNoRepeat
import com.lib.common.kotlin_ext.inflater
import com.lib.common.manager.CallStateManager
import com.lib.common.manager.VibrateManager
import com.lib.common.utils.CountdownTimer
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.EventBus
import com.lib.common.utils.UserUtils
import app.member.sign.LottieLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.events.DimenUtils
import app.billing.ActionInvoker
import app.routing.ActionHandler

@Route(path = "/match/pair")
class MatchActivity : BaseActivity() {

    private lateinit var viewBinding: LottieLayoutBinding

    /**
     * Written only after both loads finish; null until then and again after onDestroy.
     */
    private var avatar1Bitmap: Bitmap? = null
    private var avatar2Bitmap: Bitmap? = null

    /**
     * Public and mutable so the ARouter injector can assign them; each default stays when its
     * extra is absent.
     */
    var avatar1Url: String? = ""

    var avatar2Url: String? = ""

    var userName: String = ""

    var anchorId: String = ""

    var robotType: String = ""

    var isRobot: Boolean = false

    var isSwipe: Boolean = false

    var position: Int = 0

    override fun initData() {
    }

    /**
     * Runs on the main thread and is bound to no lifecycle, so finish and onDestroy each cancel it
     * by hand; a load still pending then never stores its bitmap.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun initView() {
        CallStateManager.matchPageShowing.set(true)
        viewBinding =
            LottieLayoutBinding.inflate(inflater())
        setContentView(viewBinding.root)

        // anchorId must already hold the routed value here, or the report sends an empty bot_id.
        DataReportUtil.report(
            hashMapOf("action" to "match_bot_matchsuccess_pageview", "bot_id" to anchorId)
        )

        // Local files are loaded as they are; other avatar paths are expanded first
        coroutineScope.launch {
            // Both loads start before either is awaited, so they run side by side on the IO pool.
            // For example "/storage/emulated/0/a.jpg" is passed as is, while "a.jpg" goes through
            // toFullUrl; a null url stays null.
            val deferred1 = async { loadImage(if ((avatar1Url ?: "").startsWith("/storage/emulated/")) avatar1Url else avatar1Url?.let { UserUtils.toFullUrl(it) }) }
            val deferred2 = async { loadImage(if ((avatar2Url ?: "").startsWith("/storage/emulated/")) avatar2Url else avatar2Url?.let { UserUtils.toFullUrl(it) }) }

            avatar1Bitmap = deferred1.await()
            avatar2Bitmap = deferred2.await()

            // The avatars are handed to the animation only once its composition has loaded, using
            // the two bitmaps just stored.
            viewBinding.progressAnimation.addLottieOnCompositionLoadedListener {
                MatchAnimationHelper.bindAvatars(this@MatchActivity, viewBinding.progressAnimation, avatar1Bitmap, avatar2Bitmap)
            }
        }
        viewBinding.subtitleText.text = DimenUtils.formatString(this, R.string.match_pair_subtitle, userName)
        viewBinding.titleText.text = DimenUtils.formatString(this, R.string.match_pair_title, userName)

        // Vibration runs only in the granted branch; cancel comes first to stop any vibration
        // already running.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.VIBRATE), REQUEST_CODE_VIBRATE)
        else {
            VibrateManager.cancel()
            VibrateManager.vibrate()
        }
    }

    override fun initListener() {
        viewBinding.iconImage.clickNoRepeat { finish() }

        viewBinding.animationView.clickNoRepeat {

            DataReportUtil.report(hashMapOf("action" to "match_bot_matchsuccess_cutback_click", "bot_id" to anchorId))

            // When camera access is already granted the click only reports; otherwise the
            // permission screen opens with request code 0, the same value as REQUEST_CODE_VIBRATE.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                val intent = Intent(this, PermissionActivity::class.java)
                intent.putExtra("key_content","Camera")
                startActivityForResult(intent, 0)
            }


        }

        // Bound to the activity lifecycle and set to 60,000 ms; both handlers are set before
        // start.
        val timer = CountdownTimer(lifecycle)
        timer.millisInFuture = 60_000L
        timer.onTick = ActionHandler(15)
        // The timeout reports and releases the match before the page closes
        timer.onFinish = ActionInvoker(this, 7)
        timer.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppConfig.log("onActivityResult====>$resultCode---$requestCode")
        // Request code 0 is shared with the permission screen opened from animationView, so an OK
        // result from that screen closes this page.
        if (requestCode == REQUEST_CODE_VIBRATE){
            if (resultCode == Activity.RESULT_OK)
                finish()
        }
    }

    override fun onDestroy() {
        CallStateManager.matchPageShowing.set(false)
        super.onDestroy()
        coroutineScope.cancel()
        // These bitmaps are this page's own copies, so recycling them here leaves the image
        // library's cache untouched.
        avatar1Bitmap?.recycle()
        avatar1Bitmap = null
        avatar2Bitmap?.recycle()
        avatar2Bitmap = null
    }

    /**
     * No guard stops a second call, so each call posts isSwipe again; vibration and the scope stop
     * here, before onDestroy runs.
     */
    override fun finish() {
        super.finish()
        VibrateManager.cancel()
        coroutineScope.cancel()
        (EventBus.with("event_match_pair_finish")).post(isSwipe, lifecycleScope)
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * Back presses are ignored, so the page leaves only through finish, for example via the close
     * icon or an OK result for request code 0.
     */
    override fun onBackPressed() {}

    // Falls back to the default avatar when the image cannot be loaded
    private suspend fun loadImage(imageUrl: String?) = withContext(Dispatchers.IO) {
        try {
            val builder = Glide.with(AppContext.context)
                .asBitmap()
                .dontAnimate()
                .error(R.drawable.match_default_avatar)
                .placeholder(R.drawable.match_default_avatar)
                .centerCrop()
                .load(imageUrl)
                .apply(com.bumptech.glide.request.RequestOptions().override(216, 216))
            val target = builder.submit()
            // get blocks this IO thread until the 216×216 center-cropped bitmap arrives or the
            // load throws; any throw lands in the catch.
            val bitmap = target.get()
            // The page recycles its avatars at destroy, so it keeps a copy of its own and hands
            // the image library's bitmap back to it.
            bitmap.copy(Bitmap.Config.ARGB_8888, false).also { Glide.with(AppContext.context).clear(target) }
        } catch (e: Throwable) {
            // Decoded at the resource's own size, without the 216×216 override used for loaded
            // images.
            BitmapFactory.decodeResource(resources, R.drawable.match_default_avatar)
        }
    }


    companion object {
        /**
         * Equals the literal request code used when opening the permission screen.
         */
        const val REQUEST_CODE_VIBRATE = 0

        /** Named by the tick handler of this screen's timer (ActionHandler kind 15). */
        const val marker = "/match/pair"
    }
}
