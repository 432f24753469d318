/*
 * Tests the permission-related dialogs on a bare AppCompatActivity. Each dialog is opened through
 * its public entry, fetched as Robolectric's latest dialog, and then checked for texts,
 * visibility, requested permissions and callbacks. The companion helpers are shared with
 * PickerAndMicrophoneViewsTest; they idle the main looper so that posted show, click and dismiss
 * work has run before a view is read. Permission requests are checked through the activity
 * shadow's last request and answered by granting on the application shadow, then calling
 * onRequestPermissionsResult by hand.
 */
package app.permission.dialog

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.binding.DatePickerDialogBinding

/** The permission and picker views, each from its public start, on a plain screen. */
@RunWith(RobolectricTestRunner::class)
class PermissionViewsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity with no
     * earlier permission request recorded.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    companion object {
        // The looper is idled first so that a queued show has run before the latest dialog is
        // taken.
        fun shown(): Dialog {
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowDialog.getLatestDialog()
        }

        // findViewById returns a platform type, so a missing id fails with a null-pointer
        // exception, not with a failed assertion.
        fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

        // Idling after the click lets dismissals and callbacks posted by the click run before the
        // test's asserts.
        fun Dialog.click(id: Int) {
            findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun permissionListAsksForWhatIsMissingAndConfirmsOnGrant() {
        var confirmed = 0
        val list = PermissionListView(activity, false)
        // The counter shows how many times the list confirmed; it should rise only after the
        // grant.
        list.controller = { confirmed++ }
        list.show()
        val dialog = shown()
        assertEquals("Allow all", dialog.text(R.id.image_overlay_slot6))
        // camera and microphone are missing; notifications are not asked for here
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.left_frame).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.image_overlay_slot4).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.middle_frame).visibility)

        // Allow all closes the list and asks only for the two permissions that are missing.
        dialog.click(R.id.image_overlay_slot6)
        assertFalse(dialog.isShowing)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // The request alone does not confirm; the list waits for its result.
        assertEquals(0, confirmed)
        // The user grants both
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        // The result is delivered by hand with the recorded request code and permissions, both
        // granted, and the list then confirms once.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        )
        assertEquals(1, confirmed)
    }

    @Test
    fun permissionListCloseIconOnlyCloses() {
        var confirmed = false
        val list = PermissionListView(activity, true)
        list.controller = { confirmed = true }
        list.show()
        val dialog = shown()
        // image_overlay_slot5 is the close icon.
        dialog.click(R.id.image_overlay_slot5)
        assertFalse(dialog.isShowing)
        // Null means no permission request was made at all.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertFalse(confirmed)
    }

    @Test
    fun tipShowsItsTextsAndItsButtonRunsTheCallback() {
        var tapped = false
        val tip = PermissionTipView(activity)
        tip.callback = { tapped = true }
        // The arguments are title, subtitle and button label; the empty subtitle is the case
        // checked below.
        tip.show("No anchors yet", "", "Go matching")
        val dialog = shown()
        assertEquals("No anchors yet", dialog.text(R.id.extra_text))
        assertEquals("Go matching", dialog.text(R.id.value_text_2))
        // an empty subtitle is hidden
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.text_view_7).visibility)
        // The button runs the callback and also closes the tip.
        dialog.click(R.id.value_text_2)
        assertTrue(tapped)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun loadingDialogShowsItsMessageAndStaysOnOutsideTouches() {
        // The message is passed as a string resource id and resolved when the dialog is shown.
        val loading = PermissionProgressDialog(activity, R.string.please_wait)
        loading.show()
        assertEquals("Please wait…", loading.text(R.id.progress_message))
        // Touching outside must not close the loading dialog.
        assertFalse(shadowOf(loading).isCancelableOnTouchOutside)
    }
}
