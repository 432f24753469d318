package helper

import android.view.TextureView
import android.view.ViewGroup
import com.lib.common.utils.UserUtils
import com.lib.live.activity.ChatLiveActivity
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas

/** The live screen's video views: this user's in viewLocalToDraw, the other side's in viewRemoteToDraw. */
class ChatLiveHelper(private val activity: ChatLiveActivity) {

    fun setupLocalVideo() {
        val engine = activity.rtcEngine ?: return
        val view = textureIn(activity.binding.viewLocalToDraw)
        engine.setupLocalVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, UserUtils.selfUid()))
        engine.startPreview()
    }

    fun setupRemoteVideo(uid: Int) {
        val engine = activity.rtcEngine ?: return
        engine.setupRemoteVideo(VideoCanvas(textureIn(activity.binding.viewRemoteToDraw), VideoCanvas.RENDER_MODE_HIDDEN, uid))
    }

    /** The engine stays for the next call; this screen's handler and views leave it. */
    fun leave() {
        activity.rtcEngine?.apply {
            removeHandler(activity.rtcEventHandler.value)
            setupLocalVideo(null)
            setupRemoteVideo(null)
            stopPreview()
            leaveChannel()
        }
    }

    private fun textureIn(container: ViewGroup): TextureView {
        container.removeAllViews()
        return RtcEngine.CreateTextureView(container.context).also {
            container.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
