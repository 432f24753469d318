/*
 * Handles clicks on the permission panel's controls and picks the behaviour by kind. Kind 0
 * reports an allow-all click, dismisses the panel and configures a PermissionRequest. Every other
 * kind reports a close click and only dismisses. Both branches use the same debounce rule, keyed
 * on the clicked view, so a second tap inside the window is dropped. The panel supplies
 * checkNotification, which decides whether notification permissions stay in the requested list.
 */
package app.permission.dialog

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.media3.exoplayer.hls.PlayerHelper
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.PermissionUtils
import permissionrequest.PermissionRequest

class PermissionClickListener(
    val view: View,
    val dialog: PermissionListView,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val target = this.view
        val listView = this.dialog
        when (kind) {
            0 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                // Checkable views always pass. Others pass only when ClickDebounce.sinceLastClick returns more than 500
                // for this view. The stored click time is refreshed before any other work.
                if (ClickDebounce.sinceLastClick(uptimeMillis, target) > 500L || target is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, target)
                    DataReportUtil.report(DataReportUtil.instance, mapOf("action" to "permission_allowall_click"))
                    // Dismissal comes before the list is built, so the panel is already gone
                    // whatever the request setup does.
                    listView.dismiss()
                    // When notification checking is off, both notification entries are filtered
                    // into a new list, leaving PermissionUtils.permissions as it was. For example,
                    // camera, microphone and POST_NOTIFICATIONS become camera and microphone.
                    val permissions: ArrayList<String> = if (listView.checkNotification) {
                        PermissionUtils.permissions
                    } else {
                        PermissionUtils.permissions.filterTo(ArrayList()) { s ->
                            s != "android.permission.NOTIFICATION_SERVICE"
                                    && s != "android.permission.POST_NOTIFICATIONS"
                        }
                    }
                    val builder = PermissionRequest(listView.getContext())
                    builder.setPermissions(permissions)
                    builder.setListener(PlayerHelper(listView))
                }
            }
            else -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                // This branch uses the same 500 debounce check as kind 0, so rapid taps on the
                // close control report only once.
                if (ClickDebounce.sinceLastClick(uptimeMillis, target) > 500L || target is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, target)
                    DataReportUtil.report(DataReportUtil.instance, mapOf("action" to "permission_close_click"))
                    listView.dismiss()
                }
            }
        }
    }
}
