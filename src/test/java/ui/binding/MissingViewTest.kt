/*
 * Builds the broken layout by hand: it inflates dialog_sheet, removes the confirm button, then
 * binds.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.lib.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A layout that lacks a view its binding requires fails to bind, naming that view's id. */
@RunWith(RobolectricTestRunner::class)
class MissingViewTest {
    @Test
    fun bindNamesTheMissingView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Inflated with no parent, so bind receives the layout's own root.
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_sheet, null) as ViewGroup
        // removeView only takes out a direct child; if the button sat deeper, nothing would be
        // removed and fail() would run.
        root.removeView(root.findViewById(R.id.confirm_button))
        try {
            DialogButtonsBinding.bind(root)
            fail("bound without its confirm button")
        } catch (e: NullPointerException) {
            // The id appears as its full resource name, package:type/entry.
            assertEquals("Missing required view with ID: com.masti.meet:id/confirm_button", e.message)
        }
    }
}
