/*
 * Tests PickerView, a text-entry dialog, on a bare activity using PermissionViewsTest's helpers.
 * text becomes the input's hint, buttonText becomes the button label, and tapping the button
 * passes the typed string to presenter and closes the dialog. Both values are set before show().
 */
package app.permission.dialog

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.permission.dialog.PermissionViewsTest.Companion.click
import app.permission.dialog.PermissionViewsTest.Companion.shown
import app.permission.dialog.PermissionViewsTest.Companion.text

/** The text picker panel, from its public start, on a plain screen. */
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
        // Text typed into the field is what the button later hands to presenter, as a String.
        dialog.findViewById<EditText>(R.id.input_field).setText("5")
        dialog.click(R.id.hint_text_2)
        assertEquals("5", typed)
        assertFalse(dialog.isShowing)
    }
}
