/*
 * Starts the anchor's camera preview once camera and microphone are both granted: either at once
 * in initData, or after the permission dialog answers in onRequestPermissionsResult. Alongside
 * this, the view model's match call runs, and its result goes to WaitAnswerHandler. The shared
 * RtcEngine is taken from RtcEngineHolder in initView. On destroy, the matchRequest flag is
 * cleared, the local video is unbound and the preview stops.
 */
package com.lib.live.activity

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lib.common.component.BaseActivity
import com.lib.common.http.api.live.matchRequest
import com.lib.live.viewmodel.QuickModeViewModel
import io.agora.rtc2.RtcEngine
import livebinding.ActivityQuickModeBinding
import rtc.RtcEngineHolder

/**
 * The anchor's quick-match mode: the own camera's preview (LocalPreviewListener, once camera and
 * microphone are granted) while the anchor waits in the match pool (QuickModeViewModel). A call
 * that matches comes in as an incoming call; a refused match call closes the screen.
 */
class QuickModeActivity : BaseActivity() {
    companion object {
        /**
         * Ties the permission result back to this screen's preview request; a result with any
         * other code is ignored.
         */
        private const val REQUEST_PREVIEW = 1
        private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    val binding by lazy { ActivityQuickModeBinding.inflate(layoutInflater) }
    private val viewModel: QuickModeViewModel by viewModels()
    var rtcEngine: RtcEngine? = null

    override fun initView() {
        setContentView(binding.root)
        rtcEngine = RtcEngineHolder.engine
    }

    override fun initListeners() {
        binding.imageClose.setOnClickListener { finish() }
    }

    override fun initData() {
        if (PERMISSIONS.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            LocalPreviewListener(this).onPreviewReady(arrayListOf(*PERMISSIONS), true)
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PREVIEW)
        }
        // Starts whatever the permission outcome; each result of the match call goes to a new
        // WaitAnswerHandler of kind 4.
        viewModel.anchorMatchCall { WaitAnswerHandler(this, 4)(it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PREVIEW) {
            // An empty result array, as when the dialog is interrupted, counts as refused, and so
            // does any single denial; the preview listener is told in both cases.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            LocalPreviewListener(this).onPreviewReady(arrayListOf(*permissions), granted)
        }
    }

    override fun onDestroy() {
        matchRequest.set(false)
        rtcEngine?.apply {
            // The local view is unbound before the preview stops; with no engine from
            // RtcEngineHolder, both steps are skipped.
            setupLocalVideo(null)
            stopPreview()
        }
        super.onDestroy()
    }
}
