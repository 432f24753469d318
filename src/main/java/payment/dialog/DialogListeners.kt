package payment.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.style.ClickableSpan
import android.view.View
import app.dialog.DialogButtonListener
import app.dialog.MultiTypeDialog
import app.permission.dialog.PickerView
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.PermissionUtils
import listener.AppStatusListener

/** The terms dialog: disagree (0) closes, agree (1) runs the callback and closes. */
class ButtonClickListener(view: View, dialog: MultiTypeDialog, index: Int) :
    DialogButtonListener(view, if (index == 1) { { dialog.callback?.invoke() } } else null, dialog::dismiss)

/** The date wheels: confirm (0) hands the chosen date to the presenter and closes, cancel (1) closes. */
class DatePickerClickListener(view: View, picker: PickerView, index: Int) :
    DialogButtonListener(view, if (index == 0) { { picker.presenter?.invoke(picker.text) } } else null, picker::dismiss)

/**
 * The notification prompt: the close icon (0) closes; the other (1) opens this app's notification
 * settings, and the prompt stays until the app returns (DialogLifecycleListener).
 */
class ActionClickListener(view: View, dialog: MultiTypeDialog, index: Int) : DialogButtonListener(
    view,
    if (index == 1) { { openNotificationSettings(dialog) } } else null,
    if (index == 1) { {} } else dialog::dismiss
)

private fun openNotificationSettings(dialog: MultiTypeDialog) {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, dialog.context.packageName)
    dialog.context.startActivity(intent)
}

/** Back from the settings with notifications on, the prompt reports it and closes; else it reports the refusal. */
class DialogLifecycleListener(private val dialog: MultiTypeDialog) : AppStatusListener {
    override fun onForeground() {
        if (!dialog.isShowing) return
        val page = dialog.data.toString().lowercase()
        if (PermissionUtils.hasNotificationPermission(dialog.context)) {
            DataReportUtil.reportPermissionNoticeSuccess(page)
            dialog.dismiss()
        } else {
            DataReportUtil.reportPermissionNoticeFail(page)
        }
    }

    override fun onBackground() {}
}

/** A link in the terms text: kind 1 opens the terms page, kind 0 the privacy page. */
class LinkSpan(private val dialog: MultiTypeDialog, val text: String, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        val url = dialog.context.getString(if (kind == 1) R.string.terms_url else R.string.privacy_url)
        dialog.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
