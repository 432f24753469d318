package com.lib.ne

import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.lib.main.MainScreen
import com.lib.main.MainScreen.await
import com.lib.main.R
import com.lib.ne.widget.NearbyHeadView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NearbyFragmentTest {
    @Before
    fun signIn() = MainScreen.signIn()

    @Test
    fun headsFloatInLeaveAndATapOffersTheMatch() {
        val activity = MainScreen.start().get()
        activity.findViewById<View>(R.id.item_container5).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.mainTabsSetup.tabManager.tabs["main_tab_NearBy"]!!.fragment as NearbyFragment
        val heads = fragment.viewBinding.headContainer

        // The robots of seed.json, one head after another
        val first = await { heads.getChildAt(0) as NearbyHeadView? }
        assertEquals(listOf(2002, 2003), fragment.users.map { it.uid })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NearbyFragmentRunnable.NEXT_MS))
        assertEquals(2, heads.childCount)
        // Its time up, the first fades out of the page (idle plays animations whole and moves the clock by them:
        // step until it has left, within its shown time; the pool may show the same view again at once)
        var left = false
        first.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                left = true
            }
        })
        val end = SystemClock.uptimeMillis() + NearbyFragmentRunnable.SHOWN_MS
        while (!left && SystemClock.uptimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(left)

        heads.getChildAt(0).performClick()
        val offer = shadowOf(activity.application).nextStartedActivity
        assertEquals("nearby", offer.getStringExtra("data_from_source"))
    }
}
