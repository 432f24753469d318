/*
 * Handles a close click for either a CheckoutDialog or a PromptDialog, chosen by kind. Kind 0
 * treats the dialog as a CheckoutDialog, dismisses it and reports a close event built from its
 * fields. Any other kind treats it as a PromptDialog and only dismisses it. Both paths use the
 * same debounce keyed on view and record the click time before acting.
 */
package payment.dialog

import android.app.Dialog
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.dialog.PromptDialog
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.utils.DataReportUtil
import com.lib.common.widget.ShapeTextView

class CheckoutCloseListener(
    val view: TextView,
    val dialog: Dialog, val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 requires dialog to be a CheckoutDialog, and the cast below throws otherwise.
            // After the cast, Kotlin's smart cast lets the report read the dialog's fields
            // directly.
            0 -> {
                val curTime = SystemClock.uptimeMillis()
                // Ignore repeated clicks within 500 ms
                if (ClickDebounce.sinceLastClick(curTime, view) <= 500L && view !is Checkable) {
                    return
                }
                ClickDebounce.setLastClickTime(curTime, view)
                (dialog as CheckoutDialog).dismiss()
                // anchor_type is blank for the four listed sources. For any other source, for
                // example fromSource "chat" with isBot true, it becomes "bot".
                DataReportUtil.report(
                    mapOf(
                        "action" to if (dialog.isVipPayment) "pay_vip_checkout_close_dialogclick" else "pay_gem_checkout_close_dialogclick",
                        "pay_from" to dialog.fromSource,
                        "anchor_id" to dialog.anchorId,
                        "anchor_type" to when(dialog.fromSource){
                            "vipcenter" ->""
                            "gemcenter" ->""
                            "match" -> ""
                            "discover" -> ""
                            else -> if (dialog.isBot) "bot" else "anchor"
                        },
                        "bot_type" to dialog.robotType,
                        "price" to dialog.price,
                        "is_systemmatch" to dialog.isSystemMatch,
                        "is_systemcall" to dialog.isSystemCall,
                    )
                )

            }

            else -> {
                val curTime = SystemClock.uptimeMillis()
                // Ignore repeated clicks within 500 ms
                if (ClickDebounce.sinceLastClick(curTime, view) <= 500L && view !is Checkable) {
                    return
                }
                ClickDebounce.setLastClickTime(curTime, view)
                val closeText = view as ShapeTextView
                (dialog as PromptDialog).dismiss()
            }
        }
    }


}
