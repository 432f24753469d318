/*
 * Shows the actions for a user's page: report routes to the report page for userId, and cancel
 * does nothing further; both buttons' listeners also receive ::dismiss.
 */
package payment

import android.app.Activity
import android.view.View
import router.Routes
import app.dialog.DialogButtonListener
import app.dialog.R
import com.lib.common.component.BaseDialog

/** The actions on a user's page (IMeProvider.openUserPage): report the user, or cancel. */
class ActionDialog(activity: Activity?, val userId: Int) : BaseDialog(requireNotNull(activity)) {

    override fun getLayoutId(): Int = R.layout.dialog_user_actions

    override fun bindView(view: View) {
        val report = view.findViewById<View>(R.id.action_report)
        report.setOnClickListener(DialogButtonListener(report, {
            // The id goes as the string extra data_uid. Mask 6 sets only the context and
            // request-code bits, so both the source "userpage" and the filler are kept.
            Routes.open("/me/report", "userpage", { it.withString("data_uid", userId.toString()) }, 6)
        }, ::dismiss))
        val cancel = view.findViewById<View>(R.id.action_cancel)
        cancel.setOnClickListener(DialogButtonListener(cancel, null, ::dismiss))
    }
}
