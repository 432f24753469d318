package viewactions

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import router.Routes
import com.lib.common.kotlin_ext.ClickDebounce

/**
 * Taps on views that open a page. Kind 1: the no-matches page's offer opens the membership offer
 * (source "discover"); kind 11: the Me tab's user card opens edit info. Taps within half a second of the last one are dropped.
 */
class ViewClickAction(val kind: Int, val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = SystemClock.uptimeMillis()
        if (ClickDebounce.sinceLastClick(now, view) <= 500L && view !is Checkable) return
        ClickDebounce.setLastClickTime(now, view)
        when (kind) {
            1 -> Routes.openMembershipOffer(6, null, "discover")
            // The Me tab's user card opens the edit-info page
            11 -> Routes.open("/me/edit_info", "me", null)
        }
    }
}
