/*
 * Drives LoginActivity's account login against StubServer's seeded accounts. login builds the
 * activity, fills both inputs and taps the button; each test then checks what the app stored (the
 * token in SpHelper, the user in UserUtils), what it started and what it reported to api/report.
 * The deletion test sets the pending-deletion flag first, so the login stops at a prompt until
 * that prompt is confirmed.
 */
package com.lib.login

import android.os.Looper
import app.dialog.PromptDialog
import android.view.View
import com.lib.common.utils.UserUtils
import com.lib.main.MainActivity
import com.lib.main.MainScreen
import com.masti.meet.R
import helper.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account login (ClickDispatcher 16) against the stand-in server's accounts. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * A getter, so the application is read at each use rather than once when the test object is
     * made.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The click happens before return; server replies after it still have to be awaited by the
     * caller.
     */
    private fun login(account: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.accountInput.setText(account)
        activity.binding.passwordInput.setText(password)
        activity.binding.loginButton.performClick()
        return activity
    }

    @Test
    fun accountLoginOpensMain() {
        // user 1001 of seed.json
        val activity = login("asha", "asha-1001")
        val main = MainScreen.await { shadowOf(app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("PAGE_LOGIN", main.getStringExtra("data_from_source"))
        assertEquals(1001, UserUtils.getUserInfo().uid)
        // StubServer issues tokens that start with the user id, e.g. "token-1001-" followed by
        // more.
        assertTrue(SpHelper.getString("key_token", "")!!.startsWith("token-1001-"))
        MainScreen.await { MainScreen.reported("login_accountlogin_login_success").takeIf { it } }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusedLoginIsShownAndReported() {
        // An empty password, which the server refuses.
        val activity = login("asha", "")
        val error = MainScreen.await { activity.viewModelDelegate.value.errorLiveData.value }
        // Running the main looper lets the work queued when the error arrived show its toast
        // before the text is compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(error.errorMessage, MainScreen.toastText())
        MainScreen.await { MainScreen.reported("login_accountlogin_login_fail").takeIf { it } }
        // An empty default means no token was saved by the failed login.
        assertEquals("", SpHelper.getString("key_token", ""))
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun pendingDeletionIsRestoredBeforeTheLogin() {
        // The flag is set before the activity is built, so the login finds it.
        SpHelper.putBoolean("key_delete_account", true)
        login("asha", "asha-1001")
        // Nothing starts yet: the prompt holds the login back.
        assertNull(shadowOf(app).nextStartedActivity)
        val prompt = ShadowDialog.getLatestDialog() as PromptDialog
        prompt.findViewById<View>(R.id.confirm_button).performClick()
        // The read defaults to true, so only a stored false passes: confirming the prompt clears
        // the flag before the login goes on to the main screen.
        assertFalse(SpHelper.getBoolean("key_delete_account", true))
        val main = MainScreen.await { shadowOf(app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(1001, UserUtils.getUserInfo().uid)
    }
}
