package com.lib.live.activity

import android.content.Intent
import android.widget.EditText
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import com.blankj.utilcode.util.GsonUtils
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.login.UserInfo
import com.lib.live.LiveTests
import com.lib.main.MainScreen
import com.lib.mine.activity.AnchorInfoActivity
import com.lib.mine.fragment.AnchorInfoFragment
import com.lib.mine.widget.MeInfoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The call-record screen's call back and profile, and the test-video page that the Me tab opens. */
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

        // Call back: the live screen calls the record's user
        activity.binding.buttonCallBack.performClick()
        val started = MainScreen.await { shadowOf(app).nextStartedActivity }
        assertEquals(ChatLiveActivity::class.java.name, started.component!!.className)
        val call = Robolectric.buildActivity(ChatLiveActivity::class.java, started).setup().get()
        val callId = MainScreen.await { call.callId.takeIf { it != 0 } }
        assertEquals(2001, StubServer.state.calls.getValue(callId)["to"].asInt)

        // Profile: the record's user's page
        activity.binding.buttonProfile.performClick()
        val profile = MainScreen.await { shadowOf(app).nextStartedActivity }
        val page = Robolectric.buildActivity(AnchorInfoActivity::class.java, profile).setup().get()
        assertEquals(2001, (page.supportFragmentManager.fragments.first() as AnchorInfoFragment).getInfoViewModel().anchorId)
    }

    @Test
    fun testVideoPagePlaysTheTypedAddress() {
        // A long press on the Me card (in its page) opens it
        val card = MeInfoView(app).apply { setListener() }
        FrameLayout(app).addView(card)
        card.performLongClick()
        val started = MainScreen.await { shadowOf(app).nextStartedActivity }
        val activity = Robolectric.buildActivity(TestVideoActivity::class.java, started).setup().get()

        activity.binding.rootView.findViewById<EditText>(com.lib.live.R.id.edit_url).setText("http://127.0.0.1/clip.mp4")
        activity.binding.actionButton.performClick()
        val videoView = activity.binding.videoView
        assertTrue((0 until videoView.childCount).any { videoView.getChildAt(it) is PlayerView })
    }
}
