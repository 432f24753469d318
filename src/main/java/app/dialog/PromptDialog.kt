/*
 * Shows one of three dialogs, selected by mode. Mode 0 is a non-cancellable gem box prompt, mode 1
 * a delete-account prompt and any other value a restore-account prompt; each reports its own view
 * event on bind. The SplashActivity constructor picks the restore prompt, while the Context
 * constructor takes the mode from primary. Button clicks go to ClickDispatcher or to the delete or
 * restore listeners, which receive this dialog plus index 0 for the first button and 1 for the
 * second.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.member.sign.SignDayOneBinding
import callback.Callback
import com.lib.common.component.BaseDialog
import com.lib.common.utils.DataReportUtil
import com.masti.meet.SplashActivity
import app.callbacks.ClickDispatcher
import payment.dialog.DeleteAccountClickListener
import payment.dialog.RestoreAccountClickListener
import ui.binding.DialogButtonsBinding

class PromptDialog : BaseDialog {
    var callback: Callback? = null

    private val mode: Int

    constructor(context: SplashActivity) : super(context) {
        mode = 2
    }

    /**
     * primary is used unchecked, so any value other than 0 or 1, such as 5, gives the restore
     * layout and its listeners.
     */
    constructor(context: Context, primary: Int) : super(context) {
        mode = primary
    }

    override fun getLayoutId(): Int {
        return when (mode) {
            0 -> R.layout.page_sbox
            1 -> R.layout.dialog_sheet
            else -> R.layout.dialog_dislike_two
        }
    }

    override fun bindView(view: View) {
        when (mode) {
            0 -> {
                isCancelable = false
                val binding = SignDayOneBinding.bind(view)
                val dayView = binding.dayView
                dayView.setOnClickListener(ClickDispatcher(4, dayView, this))
                DataReportUtil.instance.report(
                    mapOf(Pair("action", "gembox_dialogview"))
                )
            }
            1 -> {
                val binding = DialogButtonsBinding.bind(view)
                DataReportUtil.instance.report(
                    mapOf(Pair("action", "me_deleteaccount_dialogview"))
                )

                val firstButton = binding.firstButton
                firstButton.setOnClickListener(DeleteAccountClickListener(firstButton, this, 0))
                val secondButton = binding.secondButton
                secondButton.setOnClickListener(DeleteAccountClickListener(secondButton, this, 1))
            }
            else -> {
                // DialogButtonsBinding is bound to dialog_dislike_two here and to dialog_sheet
                // above, so both layouts need the firstButton and secondButton ids.
                val binding = DialogButtonsBinding.bind(view)
                DataReportUtil.instance.report(
                    mapOf(Pair("action", "me_restoreaccount_dialogview"))
                )

                val firstButton = binding.firstButton
                firstButton.setOnClickListener(RestoreAccountClickListener(firstButton, this, 0))
                val secondButton = binding.secondButton
                secondButton.setOnClickListener(RestoreAccountClickListener(secondButton, this, 1))
            }
        }
    }

}
