package com.lib.live.service

import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/** The floating call window eases to where it is moved instead of jumping there. */
@RunWith(RobolectricTestRunner::class)
// Instrumented, the window's classes read the time from the looper's clock
@Config(instrumentedPackages = ["com.lib.live.service"])
class FloatWindowTest {
    @Test
    fun movesOverFourHundredMilliseconds() {
        val app = RuntimeEnvironment.getApplication()
        val window = FloatWindow(app, FrameLayout(app))
        window.show()

        val start = SystemClock.uptimeMillis()
        window.moveTo(400f, 800f)
        // A step each 16 ms frame of the looper's clock: it lands on the target once 400 ms have passed
        var frames = 0
        while (window.layoutParams.x != 400 && ++frames < 100) {
            shadowOf(Looper.getMainLooper()).runOneTask()
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        }
        assertEquals(400, window.layoutParams.x)
        assertTrue(SystemClock.uptimeMillis() - start >= 400)
        assertEquals(800, window.layoutParams.y)
        window.dismiss()
    }
}
