package clicks

import android.Manifest
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.o_2
import com.lib.common.kotlin_ext.ClickDebounce
import permissionrequest.AlertDialogBuilder

/**
 * A debounced tap whose work kind selects. 9: the microphone sheet's label asks for the
 * microphone; granted, the sheet (owner) closes; refused for good, this app's settings open.
 */
class ShareClickListener(
    private val view: Any,
    private val kind: Int,
    private val owner: Any,
    private val extra: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = SystemClock.uptimeMillis()
        if (o_2.d(now, v) <= 500L && v !is Checkable) return
        ClickDebounce.setLastClickTime(now, v)
        val sheet = owner as DialogFragment
        val context = extra as Context
        val request = AlertDialogBuilder(context)
        request.setPermissions(listOf(Manifest.permission.RECORD_AUDIO))
        request.setListener(object : e6.b_2 {
            override fun e(permissions: ArrayList<String>, allGranted: Boolean) {
                sheet.dismissAllowingStateLoss()
            }

            override fun f(permissions: ArrayList<String>, neverAskAgain: Boolean) {
                if (neverAskAgain) J0.a_2.Y(context, permissions)
            }
        })
    }
}
