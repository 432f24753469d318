package com.lib.live.activity

import android.Manifest
import android.view.TextureView
import com.lib.common.http.api.live.matchRequest
import com.lib.live.LiveTests
import com.lib.main.MainScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rtc.AgoraManager
import stubserver.StubServer

/** The anchor's quick-match mode: the own camera's preview while the anchor waits in the match pool. */
@RunWith(RobolectricTestRunner::class)
class QuickModeActivityTest {
    @Test
    fun grantedCameraShowsThePreviewAndJoinsThePool() {
        LiveTests.signIn(coins = 0)
        AgoraManager.init("stand-in-agora-app")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val controller = Robolectric.buildActivity(QuickModeActivity::class.java).setup()
        val activity = controller.get()

        assertTrue(activity.binding.viewLocalToDraw.getChildAt(0) is TextureView)
        assertTrue(matchRequest.get())
        MainScreen.await { StubServer.state.matching[1001] }

        controller.destroy()
        assertTrue(!matchRequest.get())
    }

    @Test
    fun deniedCameraClosesTheScreen() {
        LiveTests.signIn(coins = 0)
        val activity = Robolectric.buildActivity(QuickModeActivity::class.java).setup().get()
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(-1))
        assertTrue(activity.isFinishing)
    }
}
