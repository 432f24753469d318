/*
 * Handles the two taps on the special gem dialog: kind 0 closes it, and any other kind buys. Each
 * tap is debounced per view, reports a click event built from the dialog's source and anchor
 * fields, then dismisses the dialog. Only the buy path runs the dialog's callback, and it does so
 * before dismissing.
 */
package app.dialog

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.utils.DataReportUtil

class SpGemClickListener(val view: View, val dialog: SpGemDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val nowTime = SystemClock.uptimeMillis()
                // Repeat taps within 500 ms of the last recorded one on the same view are ignored,
                // unless the view is `Checkable`.
                if(ClickDebounce.sinceLastClick(nowTime, view) > 500 || view is Checkable){
                    ClickDebounce.setLastClickTime(nowTime, view)
                    val currentView = view as ImageView
                    val anchorId = dialog.anchorId
                    val fromSource = dialog.fromSource
                    val botType = dialog.botType
                    val anchorType = if (dialog.isBot) "bot" else "anchor"
                    // Taps from "vipcenter", "gemcenter" or "discover" report an empty anchor
                    // type; any other source reports "bot" or "anchor".
                    val typePay = if (fromSource == "vipcenter" || fromSource == "gemcenter" || fromSource == "discover") "" else anchorType
                    val map = mutableMapOf<String, Any?>(
                        Pair("action", "pay_spgem_close_dialogclick"),
                        Pair("pay_from", fromSource),
                        Pair("anchor_id", anchorId),
                        Pair("anchor_type", typePay),
                        Pair("bot_type", botType),
                        Pair("is_systemmatch", dialog.isSystemMatch),
                        Pair("is_systemcall", dialog.isSystemCall),
                    )
                    DataReportUtil.report(map)
                    dialog.dismiss()
                }
            }
            else -> {
                val nowTime = SystemClock.uptimeMillis()
                if(ClickDebounce.sinceLastClick(nowTime, view) > 500 || view is Checkable){
                    ClickDebounce.setLastClickTime(nowTime, view)
                    val currentView = view as ConstraintLayout
                    val anchorId = dialog.anchorId
                    val fromSource = dialog.fromSource
                    val botType = dialog.botType
                    val anchorType = if (dialog.isBot) "bot" else "anchor"
                    val typePay = if (fromSource == "vipcenter" || fromSource == "gemcenter" || fromSource == "discover") "" else anchorType
                    val map = mutableMapOf<String, Any?>(
                        Pair("action", "pay_spgem_buy_dialogclick"),
                        Pair("pay_from", fromSource),
                        Pair("anchor_id", anchorId),
                        Pair("anchor_type", typePay),
                        Pair("bot_type", botType),
                        Pair("is_systemmatch", dialog.isSystemMatch),
                        Pair("is_systemcall", dialog.isSystemCall),
                    )
                    DataReportUtil.report(map)
                    // The callback runs while the dialog is still showing, and the dismiss follows
                    // only after it returns.
                    dialog.callback?.invoke()
                    dialog.dismiss()
                }
            }
        }
    }
}
