package app.dialog

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lib.common.kotlin_ext.ClickDebounce

/**
 * A dialog button, debounced like the ClickDispatcher kinds (500 ms; checkable views always pass):
 * action runs first when there is one, then close shuts the dialog.
 */
open class DialogButtonListener(
    private val view: View,
    private val action: (() -> Any?)?,
    private val close: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = SystemClock.uptimeMillis()
        if (ClickDebounce.sinceLastClick(now, view) <= 500L && view !is Checkable) return
        ClickDebounce.setLastClickTime(now, view)
        action?.invoke()
        close()
    }
}

/** PromoDialog's VIP-success kind: the icon (0) closes, the button (1) runs the callback and closes. */
class PromoClickListener(view: View, dialog: PromoDialog, index: Int) :
    DialogButtonListener(view, if (index == 1) { { dialog.callback?.invoke() } } else null, dialog::dismiss)

/** PromoDialog's picture kind: the icon (0) closes, the button (1) runs the callback and closes. */
class AvatarClickListener(view: View, dialog: PromoDialog, index: Int) :
    DialogButtonListener(view, if (index == 1) { { dialog.callback?.invoke() } } else null, dialog::dismiss)

/** SignTaskRewardDialog: the close icon (0) closes, the button (1) runs the callback and closes. */
class SignTaskClickListener(view: View, dialog: SignTaskRewardDialog, index: Int) :
    DialogButtonListener(view, if (index == 1) { { dialog.callback?.invoke() } } else null, dialog::dismiss)
