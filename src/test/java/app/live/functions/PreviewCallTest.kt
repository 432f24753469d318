package app.live.functions

import android.Manifest
import android.content.Intent
import com.lib.common.entity.LaunchVideoPreviewData
import com.lib.common.entity.LiveUser
import com.lib.live.activity.ChatLiveActivity
import com.lib.mine.activity.AlbumPreviewActivity
import com.lib.mine.activity.VideoPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A call placed from the video and album preview screens' call buttons: SwitchFunction kinds 0 and 4 fill /live/live. */
@RunWith(RobolectricTestRunner::class)
class PreviewCallTest {
    private val app = RuntimeEnvironment.getApplication()
    private val anchor = LaunchVideoPreviewData(uid = 2002, nickName = "Kiara", costPer = 60, isRobot = true, robotType = "c")

    private fun calledUser(): LiveUser {
        val call = shadowOf(app).nextStartedActivity
        assertEquals(ChatLiveActivity::class.java.name, call.component!!.className)
        assertTrue(call.getStringExtra("data_click_id")!!.isNotEmpty())
        return call.getParcelableExtra("data_live_user_info")!!
    }

    @Test
    fun previewScreensCallTheAnchorTheyShow() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val intent = Intent().putExtra("data_video_preview", anchor)
        Robolectric.buildActivity(VideoPreviewActivity::class.java, intent).setup().get().callButton.performClick()
        val fromVideo = calledUser()
        assertEquals(listOf(2002, "Kiara", 60, true, "c", "call"),
            listOf(fromVideo.uid, fromVideo.nickName, fromVideo.costPer, fromVideo.isRobot, fromVideo.botType, fromVideo.receiveType))

        Robolectric.buildActivity(AlbumPreviewActivity::class.java, intent).setup().get().callButton.performClick()
        assertEquals(fromVideo, calledUser())
    }
}
