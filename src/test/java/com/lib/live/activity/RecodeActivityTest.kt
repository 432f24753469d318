package com.lib.live.activity

import android.widget.EditText
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import com.lib.main.MainScreen
import com.lib.mine.widget.MeInfoView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The test-video page that the Me tab opens. */
@RunWith(RobolectricTestRunner::class)
class RecodeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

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
