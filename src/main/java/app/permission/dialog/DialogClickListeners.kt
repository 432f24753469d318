package app.permission.dialog

import android.view.View
import app.dialog.DialogButtonListener
import app.dialog.MultiTypeDialog

/** MultiTypeDialog's two-button tip: cancel (0) closes, confirm (1) runs the callback and closes. */
class IndexedClickListener(view: View, dialog: MultiTypeDialog, index: Int) :
    DialogButtonListener(view, if (index == 1) { { dialog.callback?.invoke() } } else null, dialog::dismiss)

/** PermissionTipView: its button (0) runs the callback and closes; the other two (1, 2) close. */
class TipClickListener(view: View, tip: PermissionTipView, index: Int) :
    DialogButtonListener(view, if (index == 0) { { tip.callback?.invoke() } } else null, tip::dismiss)
