package payment

import android.content.Context
import android.view.View
import router.Routes
import app.dialog.DialogButtonListener
import app.dialog.R
import com.lib.common.component.BaseDialog
import com.lib.common.entity.ReportData
import com.lib.main.ext.ArgsActionLambda

/**
 * The recharge prompt when the diamonds run short (after a match or call, while waiting for an
 * answer): recharge opens the membership offer for the user of reportData, cancel closes.
 */
class ReportDialog(context: Context?, val source: String, val reportData: ReportData) :
    BaseDialog(requireNotNull(context)) {

    override fun getLayoutId(): Int = R.layout.dialog_recharge

    override fun bindView(view: View) {
        val cancel = view.findViewById<View>(R.id.recharge_cancel)
        cancel.setOnClickListener(DialogButtonListener(cancel, null, ::dismiss))
        val recharge = view.findViewById<View>(R.id.recharge_ok)
        recharge.setOnClickListener(
            DialogButtonListener(recharge, { Routes.openMembershipOffer(6, ArgsActionLambda(reportData, 1), source) }, ::dismiss)
        )
    }
}
