/*
 * Drops quick repeat taps, then sets up a microphone permission request on the context held in
 * extra, with listeners for its outcome.
 */
package clicks

import android.Manifest
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.DialogFragment
import com.lib.common.kotlin_ext.ClickDebounce
import permissionrequest.PermissionRequest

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
        // Taps within 500 ms of the last tap that passed are dropped unless the view is Checkable.
        // Tapping every 400 ms from 1000 passes 1000, drops 1400 and passes 1800.
        if (ClickDebounce.sinceLastClick(now, v) <= 500L && v !is Checkable) return
        ClickDebounce.setLastClickTime(now, v)
        val sheet = owner as DialogFragment
        val context = extra as Context
        val request = PermissionRequest(context)
        request.setPermissions(listOf(Manifest.permission.RECORD_AUDIO))
        request.setListener(object : permissionrequest.PermissionResultListener {
            override fun e(permissions: ArrayList<String>, allGranted: Boolean) {
                // Closes the sheet without throwing, even after its state was saved.
                sheet.dismissAllowingStateLoss()
            }

            override fun f(permissions: ArrayList<String>, neverAskAgain: Boolean) {
                // Settings open only when the refusal is permanent.
                if (neverAskAgain) permission.PermissionSettings.open(context, permissions)
            }
        })
    }
}
