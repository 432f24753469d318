package com.lib.live.widget

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.lib.common.entity.LiveGiftInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The live screen's free-time bar and gift combo ring. Robolectric plays an animation whole on idle and moves
 * the clock by its length.
 */
@RunWith(RobolectricTestRunner::class)
class LiveWidgetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun freeTimeCountsDownItsSecondsAndEnds() {
        val view = LiveFreeTimeView(app)
        val text = view.findViewById<TextView>(com.lib.live.R.id.text_message)
        var ended = 0
        // No free time: nothing starts
        view.startCountdownAnim(0) { ended++ }
        looper.idle()
        assertEquals(0, ended)

        val start = SystemClock.uptimeMillis()
        view.startCountdownAnim(3) { ended++ }
        assertEquals("3", text.text.toString())
        looper.idle()
        assertTrue(SystemClock.uptimeMillis() - start >= 3000)
        assertEquals("0", text.text.toString())
        assertEquals(1, ended)
    }

    @Test
    fun comboRingGoesAfterFiveSecondsAndATapStartsItOver() {
        val view = CombView(app)
        view.setGiftImage(LiveGiftInfo(giftId = 1))
        view.startAnimation()
        // A combo tap cancels the running countdown without hiding the ring, and starts it over
        CombView.performComb(app, view)
        assertEquals(View.VISIBLE, view.visibility)
        val start = SystemClock.uptimeMillis()
        looper.idle()
        assertTrue(SystemClock.uptimeMillis() - start >= 5000)
        assertEquals(View.GONE, view.visibility)
    }
}
