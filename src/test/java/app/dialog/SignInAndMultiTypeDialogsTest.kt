/*
 * Exercises the sign-in calendar and several MultiTypeDialog kinds under Robolectric. Some dialogs
 * come from the main screen's own start; others are built by hand on a plain AppCompatActivity
 * host. The imported helpers do the setup, waiting and view lookup, and each test then checks
 * texts, visibility, started intents and reported events. State has to be set before the screen or
 * prompt runs: freshUser and serverData go before MainScreen.start, and the notification switch
 * goes before requestPushPermission.
 */
package app.dialog

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dialog.AppDialogsTest.Companion.click
import app.dialog.AppDialogsTest.Companion.freshUser
import app.dialog.AppDialogsTest.Companion.shown
import app.dialog.AppDialogsTest.Companion.text
import app.dialog.MultiTypeDialog.Companion.applyButtonStyle
import app.dialog.MultiTypeDialog.Companion.setTitleText
import app.ui.binding.ButtonPairBinding
import androidx.core.view.isVisible
import listener.AppStatusListeners
import com.google.gson.JsonArray
import com.lib.main.MainScreen
import com.lib.main.MainScreen.await
import com.lib.main.MainScreen.reported
import com.lib.mine.MeProvider
import com.lib.mine.dialog.RequestPushPermissionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import payment.dialog.LinkSpan

/** The sign-in calendar and the four kinds of MultiTypeDialog. */
@RunWith(RobolectricTestRunner::class)
class SignInAndMultiTypeDialogsTest {
    /**
     * Built only on first use, so the tests that start MainScreen never create this extra
     * activity; setup() takes it through create, start and resume so dialogs can attach to its
     * window.
     */
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Test
    fun calendarClaimsTodaysTaskAndTheRetainPromptShowsTomorrow() {
        // The user must be fresh before the screen starts, which is why the heading reads zero
        // days and the first item is Day 1.
        freshUser()
        MainScreen.start()
        // The main screen opens today's calendar by itself
        val calendar = await { ShadowDialog.getShownDialogs().filterIsInstance<SignInDialog>().firstOrNull { it.isShowing } }
        assertEquals("Cumulative sign-in rewards (0days)", calendar.text(R.id.sign_heading))
        assertEquals("Day 1", calendar.binding.firstItemView.dayTitleView.text.toString())

        // Day 1 is today's: claiming it signs in and the reward comes back as the retain prompt
        calendar.binding.firstItemView.rootLayout.performClick()
        // The calendar is already gone when the retain prompt appears, so the prompt is awaited
        // rather than read at once.
        assertFalse(calendar.isShowing)
        val retain = await { ShadowDialog.getShownDialogs().filterIsInstance<MultiTypeDialog>().firstOrNull { it.isShowing } }
        assertEquals("10", retain.text(R.id.status_view))
        assertEquals("You can get x20 diamonds tomorrow,Remember to come back!", retain.text(R.id.reward_view))
        // On the retain prompt, day_view is the control that closes it.
        retain.click(R.id.day_view)
        assertFalse(retain.isShowing)
    }

    @Test
    fun aSignListWithoutTasksLeavesNoCalendarUp() {
        // The server data is edited before the user and screen exist, so the calendar receives an
        // empty task list from its first load.
        MainScreen.serverData { it.add("signTasks", JsonArray()) }
        freshUser()
        val main = MainScreen.start().get()
        // The calendar is opened for the list to show, and closes at once; its view is still reported
        await { reported("vipsignin_dialogview").takeIf { it } }
        // Idling runs the queued dismissal so that isShowing reads false.
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails the test if more than one SignInDialog was created.
        assertFalse(ShadowDialog.getShownDialogs().filterIsInstance<SignInDialog>().single().isShowing)
        // An empty list closes only the dialog, not the main activity.
        assertFalse(main.isFinishing)
    }

    @Test
    fun failedCallTipOffersOnlyItsConfirm() {
        // As ChatLiveEventHandler drives it after a failed call
        var confirmed = false
        // Type 1 is built directly on the host, with no main screen involved.
        val tip = MultiTypeDialog(host, 1)
        tip.show()
        tip.setTitleText("The anchor is busy")
        (tip.binding as ButtonPairBinding).positiveButton.isVisible = false
        // The style is applied after the positive button is hidden, leaving confirm_button as the
        // only action to check.
        tip.applyButtonStyle()
        tip.callback = { confirmed = true }
        assertEquals("The anchor is busy", tip.text(R.id.title_text))
        assertEquals("Got it", tip.text(R.id.confirm_button))
        tip.click(R.id.confirm_button)
        assertTrue(confirmed)
        assertFalse(tip.isShowing)
    }

    @Test
    fun termsConsentLinksItsDocumentsAndAgreeRunsTheCallback() {
        var agreed = false
        // The callback is set before show, so the agree tap can reach it.
        val terms = MultiTypeDialog(host, 2).apply { callback = { agreed = true } }
        terms.show()
        val text = terms.findViewById<TextView>(R.id.text_view_7).text as Spanned
        // LinkSpan ranges are read back from the rendered Spanned text of text_view_7.
        val links = text.getSpans(0, text.length, LinkSpan::class.java)
        // The check compares the linked substrings in the order that getSpans returns them.
        assertEquals(listOf("Terms of Service", "Privacy Policy"), links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // The first link's click starts an ACTION_VIEW activity, which is recorded by the host's
        // shadow.
        links[0].onClick(terms.findViewById(R.id.text_view_7))
        assertEquals(Intent.ACTION_VIEW, shadowOf(host).nextStartedActivity.action)
        // second_view_2 is the agree control; it runs the callback and closes the dialog.
        terms.click(R.id.second_view_2)
        assertTrue(agreed)
        assertFalse(terms.isShowing)
    }

    @Test
    fun notificationPromptOpensTheSettingsAndClosesOnceTheyAreOn() {
        // The NotificationManager shadow lets the test switch the value that
        // areNotificationsEnabled reports.
        val notifications = shadowOf(host.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        // With notifications off, this request shows the prompt.
        MeProvider().requestPushPermission(RequestPushPermissionDialog.Type.TAB_CHAT.value)
        val closed = shown<MultiTypeDialog>()
        assertEquals("Turn on notifications so that you never miss a message.", closed.text(R.id.item_row_slot4))
        // item_row_slot3 closes the prompt without opening any settings.
        closed.click(R.id.item_row_slot3)
        assertFalse(closed.isShowing)

        // After a close, a new request shows the prompt again.
        MeProvider().requestPushPermission(RequestPushPermissionDialog.Type.TAB_CHAT.value)
        val prompt = shown<MultiTypeDialog>()
        // Turning on opens the app's notification settings and leaves the prompt up, waiting for
        // the user to return.
        prompt.click(R.id.item_row_turn_on)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(host).nextStartedActivity.action)
        assertTrue(prompt.isShowing)
        // Back from the settings with notifications on
        notifications.setNotificationsEnabled(true)
        // Coming to the foreground makes the prompt check the setting again; now it is on, so the
        // prompt closes and the success event is reported.
        AppStatusListeners.instance.onForeground(host)
        assertFalse(prompt.isShowing)
        assertTrue(await { reported("permission_notice_success").takeIf { it } })
    }
}
