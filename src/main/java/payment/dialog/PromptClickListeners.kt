package payment.dialog

import android.view.View
import app.dialog.DialogButtonListener
import app.dialog.PromptDialog

/** Delete-account prompt: cancel (0) closes, confirm (1) runs the callback, the deletion, and closes. */
class DeleteAccountClickListener(view: View, dialog: PromptDialog, index: Int) :
    DialogButtonListener(view, if (index == 1) { { dialog.callback?.invoke() } } else null, dialog::dismiss)

/** Restore-account prompt: cancel (0) closes, restore (1) runs the callback, the login, and closes. */
class RestoreAccountClickListener(view: View, dialog: PromptDialog, index: Int) :
    DialogButtonListener(view, if (index == 1) { { dialog.callback?.invoke() } } else null, dialog::dismiss)
