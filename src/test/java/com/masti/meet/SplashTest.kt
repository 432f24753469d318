package com.masti.meet

import android.content.Intent
import android.os.Looper
import android.view.View
import app.dialog.PromptDialog
import com.lib.common.http.ApiSettings
import com.lib.common.utils.UserUtils
import com.lib.main.MainActivity
import com.lib.main.MainScreen
import helper.SpHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The start and the quick login, from the launcher, with the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun start(intent: Intent = Intent()) = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

    /** The next screen that the app starts, once the server has answered. */
    private fun nextScreen(): String = MainScreen.await { shadowOf(app).nextStartedActivity }.component!!.className

    @Test
    fun storedSessionGoesOnToMain() {
        SpHelper.putString("key_token", "seed-token-1001")
        val splash = start()
        assertEquals(MainActivity::class.java.name, nextScreen())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun startChatSignsInAndOpensMain() {
        val splash = start()
        splash.findViewById<View>(R.id.start_chat).performClick()
        assertEquals(MainActivity::class.java.name, nextScreen())
        // The server's new user and its session are kept
        val uid = UserUtils.getUserInfo().uid
        assertNotNull(StubServer.state.user(uid))
        assertTrue(SpHelper.getString("key_token", "")!!.startsWith("token-$uid-"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun failedLoginIsShown() {
        val baseUrl = ApiSettings.baseUrl
        // Nothing listens on port 1
        ApiSettings.baseUrl = "http://127.0.0.1:1/"
        try {
            val splash = start()
            splash.findViewById<View>(R.id.start_chat).performClick()
            val error = MainScreen.await { splash.viewModel.errorLiveData.value }
            assertEquals(error.errorMessage, ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(app).nextStartedActivity)
            assertFalse(splash.isFinishing)
        } finally {
            ApiSettings.baseUrl = baseUrl
        }
    }

    @Test
    fun pendingDeletionAsksToRestoreFirst() {
        SpHelper.putBoolean("key_delete_account", true)
        val splash = start()
        val startChat = splash.findViewById<View>(R.id.start_chat)
        startChat.performClick()
        // Cancel keeps the deletion pending and signs nobody in
        val prompt = ShadowDialog.getLatestDialog() as PromptDialog
        prompt.findViewById<View>(R.id.cancel_button).performClick()
        assertFalse(prompt.isShowing)
        assertTrue(SpHelper.getBoolean("key_delete_account", false))
        assertNull(shadowOf(app).nextStartedActivity)

        // Past the button's repeat interval, the prompt again; restore signs in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        startChat.performClick()
        val again = ShadowDialog.getLatestDialog() as PromptDialog
        again.findViewById<View>(R.id.confirm_button).performClick()
        assertFalse(SpHelper.getBoolean("key_delete_account", true))
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun refusedSessionGoesBackToLogin() {
        // A session that no server issued (an old install's): the main screen opens, the IM refuses its token
        SpHelper.putString("key_token", "token-1001-expired")
        start()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainScreen.await { shadowOf(app).nextStartedActivity }).setup().get()
        val launcher = MainScreen.await {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SplashActivity::class.java.name }
        }
        assertTrue(main.isFinishing)
        // Signed out, the launcher stays to sign in again
        val splash = start(launcher)
        assertFalse(splash.isFinishing)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.start_chat).visibility)
    }
}
