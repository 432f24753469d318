package app.live.functions

import android.content.Intent
import androidx.activity.r_2
import com.lib.common.entity.LaunchVideoPreviewData
import com.lib.common.entity.LiveUser
import com.lib.connect.MatchTests
import com.lib.live.activity.ChatLiveActivity
import com.lib.mine.activity.AlbumPreviewActivity
import com.lib.mine.activity.VideoPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A call placed from the video and album preview screens: SwitchFunction kinds 0 and 4 fill /live/live. */
@RunWith(RobolectricTestRunner::class)
class PreviewCallTest {
    private val app = RuntimeEnvironment.getApplication()
    private val anchor = LaunchVideoPreviewData(uid = 2002, nickName = "Kiara", costPer = 60, isRobot = true, robotType = "c")

    private fun calledUser(clickId: String): LiveUser {
        val call = shadowOf(app).nextStartedActivity
        assertEquals(ChatLiveActivity::class.java.name, call.component!!.className)
        assertEquals(clickId, call.getStringExtra("data_click_id"))
        return call.getParcelableExtra("data_live_user_info")!!
    }

    @Test
    fun previewScreensCallTheAnchorTheyShow() {
        val intent = Intent().putExtra("data_video_preview", anchor)
        val video = Robolectric.buildActivity(VideoPreviewActivity::class.java, intent).setup().get()
        r_2.r("/live/live", "video_preview", SwitchFunction(0, "click-1", video))
        val fromVideo = calledUser("click-1")
        assertEquals(listOf(2002, "Kiara", 60, true, "c", "call"),
            listOf(fromVideo.uid, fromVideo.nickName, fromVideo.costPer, fromVideo.isRobot, fromVideo.botType, fromVideo.receiveType))

        val album = Robolectric.buildActivity(AlbumPreviewActivity::class.java, intent).setup().get()
        r_2.r("/live/live", "album_preview", SwitchFunction(4, "click-2", album))
        assertEquals(fromVideo, calledUser("click-2"))
    }
}
