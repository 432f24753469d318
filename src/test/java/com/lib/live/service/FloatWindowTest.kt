package com.lib.live.service

import android.os.Looper
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The floating call window eases to where it is moved instead of jumping there. */
@RunWith(RobolectricTestRunner::class)
class FloatWindowTest {
    @Test
    fun movesOverFourHundredMilliseconds() {
        val app = RuntimeEnvironment.getApplication()
        val window = FloatWindow(app, FrameLayout(app))
        window.show()

        window.moveTo(400f, 800f)
        // It eases over 400 ms (the wall clock) and lands on the target
        val start = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(System.currentTimeMillis() - start >= 350)
        assertEquals(400, window.layoutParams.x)
        assertEquals(800, window.layoutParams.y)
        window.dismiss()
    }
}
