package com.lib.live.activity

import android.content.Intent
import android.widget.EditText
import androidx.activity.r_2
import androidx.media3.ui.PlayerView
import com.blankj.utilcode.util.GsonUtils
import com.lib.common.entity.CallUser
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.login.UserInfo
import com.lib.live.LiveTests
import com.lib.main.MainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The call-record screen's call back, and the test-video page that the Me tab opens. */
@RunWith(RobolectricTestRunner::class)
class RecodeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun callRecordCallsTheOtherPartyBack() {
        LiveTests.signIn(coins = 120)
        val record = ImBusinessBean.Data.VideoCallRespDTO(7, UserInfo(uid = 2001, nickName = "Meera"), "call")
        val intent = Intent(app, RecodeActivity::class.java).putExtra("data_call_record", GsonUtils.toJson(record))
        val activity = Robolectric.buildActivity(RecodeActivity::class.java, intent).setup().get()
        assertEquals("Meera", activity.binding.nameText.text.toString())

        activity.binding.buttonCallBack.performClick()
        val started = MainScreen.await { shadowOf(app).nextStartedActivity }
        assertEquals(WaitAnswerActivity::class.java.name, started.component!!.className)
        assertEquals(CallUser(0, 2001, "call", 1), started.getParcelableExtra<CallUser>("data_call_user"))
    }

    @Test
    fun testVideoPagePlaysTheTypedAddress() {
        // As MeInfoView opens it
        r_2.r("/live/test", null, null, 30)
        val started = MainScreen.await { shadowOf(app).nextStartedActivity }
        val activity = Robolectric.buildActivity(TestVideoActivity::class.java, started).setup().get()

        activity.binding.rootView.findViewById<EditText>(com.lib.live.R.id.edit_url).setText("http://127.0.0.1/clip.mp4")
        activity.binding.actionButton.performClick()
        val videoView = activity.binding.videoView
        assertTrue((0 until videoView.childCount).any { videoView.getChildAt(it) is PlayerView })
    }
}
