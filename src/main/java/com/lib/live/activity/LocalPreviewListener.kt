/*
 * Starts the local camera preview for QuickModeActivity once the preview callback reports whether
 * permission was granted. When granted, it finds or creates a full-size TextureView inside
 * viewLocalToDraw and binds it to the RtcEngine as local video for selfUid. It then sets
 * broadcaster mode, the encoder and the audio route, and calls startPreview. When refused, it
 * closes the activity. Every engine step is skipped silently when the activity's rtcEngine is
 * null, leaving only the log line.
 */
package com.lib.live.activity

import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lib.common.utils.UserUtils
import logging.AppConfig
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import preview.PreviewListener
import java.util.ArrayList

class LocalPreviewListener(private val quickModeActivity: QuickModeActivity) : PreviewListener {
    override fun onPreviewReady(arrList: ArrayList<*>?, granted: Boolean) {
        if (granted) {
            val selfUid = UserUtils.selfUid()
            quickModeActivity.binding.viewLocalToDraw.run {
                // The first child is reused when present, so a repeated callback does not stack a
                // second TextureView; if CreateTextureView returns null, no local canvas is set up
                // but the engine steps below still run.
                val videoCanvas = if (childCount == 0) {
                    RtcEngine.CreateTextureView(context)
                        ?.apply {
                            addView(
                                this,
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                        }
                } else {
                    getChildAt(0) as TextureView
                }
                videoCanvas?.run {
                    quickModeActivity.rtcEngine?.run {
                        // Hidden render mode fills the view and crops the overflow, and mirroring
                        // is turned off for the local render.
                        setupLocalVideo(
                            VideoCanvas(
                                videoCanvas,
                                VideoCanvas.RENDER_MODE_HIDDEN,
                                selfUid
                            )
                        )
                        setLocalRenderMode(
                            Constants.RENDER_MODE_HIDDEN,
                            VideoCanvas.MIRROR_MODE_DISABLED
                        )
                    }
                }
            }
            quickModeActivity.rtcEngine?.run {
                setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                setClientRole(
                    Constants.CLIENT_ROLE_BROADCASTER,
                    ClientRoleOptions().apply {
                        audienceLatencyLevel =
                            Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY
                    }
                )
                // Encoding targets 1920x1080 at 15 fps with the standard bitrate, locked to
                // portrait.
                setVideoEncoderConfiguration(
                    VideoEncoderConfiguration(
                        VideoEncoderConfiguration.VD_1920x1080,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        VideoEncoderConfiguration.STANDARD_BITRATE,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                    )
                )
                setDefaultAudioRoutetoSpeakerphone(true)
            }
            // The preview starts only after the canvas and every setting above have been applied.
            quickModeActivity.rtcEngine?.startPreview()
            AppConfig.log("QuickModeActivity_log  --> rtcEngine = ${quickModeActivity.rtcEngine}")
        } else {
            quickModeActivity.finish()
        }
    }
}
