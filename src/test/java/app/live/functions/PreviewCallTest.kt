package app.live.functions

import android.Manifest
import android.content.Intent
import com.lib.common.entity.LaunchVideoPreviewData
import com.lib.common.entity.LiveUser
import com.lib.live.activity.ChatLiveActivity
import com.lib.mine.activity.AlbumPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A call placed from the album preview screen's call button: SwitchFunction kind 4 fills /live/live. */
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
    fun albumPreviewCallsTheAnchorItShows() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val intent = Intent().putExtra("data_video_preview", anchor)
        Robolectric.buildActivity(AlbumPreviewActivity::class.java, intent).setup().get().callButton.performClick()
        val called = calledUser()
        assertEquals(listOf(2002, "Kiara", 60, true, "c", "call"),
            listOf(called.uid, called.nickName, called.costPer, called.isRobot, called.botType, called.receiveType))
    }
}
