package app.permission.dialog

import android.Manifest
import android.os.Looper
import android.content.pm.PackageManager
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
import ui.binding.DatePickerDialogBinding
import app.permission.dialog.PermissionViewsTest.Companion.click
import app.permission.dialog.PermissionViewsTest.Companion.shown
import app.permission.dialog.PermissionViewsTest.Companion.text

/** The picker panels and the microphone sheet, each from its public start, on a plain screen. */
@RunWith(RobolectricTestRunner::class)
class PickerAndMicrophoneViewsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun textPickerHandsTheTypedTextToItsPresenter() {
        var typed: Any? = null
        val picker = PickerView(activity)
        picker.presenter = { typed = it }
        picker.text = "设置匹配次数"
        picker.buttonText = "确认"
        picker.show()
        val dialog = shown()
        assertEquals("确认", dialog.text(R.id.hint_text_2))
        assertEquals("设置匹配次数", dialog.findViewById<EditText>(R.id.input_field).hint.toString())
        dialog.findViewById<EditText>(R.id.input_field).setText("5")
        dialog.click(R.id.hint_text_2)
        assertEquals("5", typed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun dateWheelsStartAtTheGivenDateAndConfirmTheChosenOne() {
        var chosen: Any? = null
        val picker = PickerView(activity, "1990/05/20")
        picker.presenter = { chosen = it }
        picker.show()
        val dialog = shown()
        val wheels = picker.binding as DatePickerDialogBinding
        assertEquals(listOf(1990, 5, 20), listOf(wheels.yearWheel.selectedYear, wheels.monthWheel.selectedMonth, wheels.dayWheel.selectedDay))
        wheels.yearWheel.selectedYear = 1995
        assertEquals("1995-05-20", picker.text)
        dialog.click(wheels.confirmButton.id)
        assertEquals("1995-05-20", chosen)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun microphoneSheetAsksForTheMicrophoneAndClosesOnceGranted() {
        val sheet = RecordAudioPermissionDialog()
        sheet.show(activity.supportFragmentManager, "mic")
        shadowOf(Looper.getMainLooper()).idle()
        val root = sheet.requireView()
        assertEquals("Allow", root.findViewById<TextView>(R.id.image_overlay_slot6).text.toString())
        root.findViewById<View>(R.id.image_overlay_slot6).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("mic"))
    }

    @Test
    fun microphoneSheetCloseIconCloses() {
        val sheet = RecordAudioPermissionDialog()
        sheet.show(activity.supportFragmentManager, "mic")
        shadowOf(Looper.getMainLooper()).idle()
        sheet.requireView().findViewById<View>(R.id.image_overlay_slot5).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("mic"))
    }
}
