/*
 * Handles the two taps on SpVipDialog. Mode 0 is the close icon and reports a close event; any
 * other mode is the content area, which runs the dialog's callback and reports a buy event. Both
 * paths debounce taps per view, derive the same anchor type from the dialog's fromSource and bot
 * flag, and end by dismissing the dialog.
 */
package app.dialog

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.utils.DataReportUtil

class SpVipClickListener(
    private val view: View,
    private val dialog: SpVipDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The last click time is only stored after a tap passes the check, so ignored taps
                // do not extend the 500 ms window.
                val now = SystemClock.uptimeMillis()
                // ignore repeated taps within 500 ms, except on checkable views
                if (ClickDebounce.sinceLastClick(now, view) <= 500L && view !is Checkable) return
                ClickDebounce.setLastClickTime(now, view)
                // The cast requires the close listener to sit on an ImageView, which is how
                // SpVipDialog attaches it to iconImage.
                val target = view as ImageView
                val dlg = dialog
                // these sources report an empty anchor type
                val anchorType = when (dlg.fromSource) {
                    "vipcenter", "gemcenter", "match", "discover" -> ""
                    else -> if (!dlg.bot) "anchor" else "bot"
                }
                DataReportUtil.instance.report(
                    mapOf(
                        kotlin.Pair("action", "pay_spvip_close_dialogclick"),
                        kotlin.Pair("pay_from", dlg.fromSource),
                        kotlin.Pair("anchor_id", dlg.anchorId),
                        kotlin.Pair("anchor_type", anchorType),
                        kotlin.Pair("bot_type", dlg.botType)
                    )
                )
                dialog.dismiss()
            }
            else -> {
                val now = SystemClock.uptimeMillis()
                // ignore repeated taps within 500 ms, except on checkable views
                if (ClickDebounce.sinceLastClick(now, view) <= 500L && view !is Checkable) return
                ClickDebounce.setLastClickTime(now, view)
                val target = view as ConstraintLayout
                // The callback runs before the buy report and the dismiss; with no callback set,
                // only the report and the dismiss happen.
                dialog.callback?.invoke()
                // Uses the same mapping as SpVipDialog.bindView: fromSource "match" gives "",
                // while "chat" with bot false gives "anchor".
                val dlg = dialog
                // these sources report an empty anchor type
                val anchorType = when (dlg.fromSource) {
                    "vipcenter", "gemcenter", "match", "discover" -> ""
                    else -> if (!dlg.bot) "anchor" else "bot"
                }
                DataReportUtil.instance.report(
                    mapOf(
                        kotlin.Pair("action", "pay_spvip_buy_dialogclick"),
                        kotlin.Pair("pay_from", dlg.fromSource),
                        kotlin.Pair("anchor_id", dlg.anchorId),
                        kotlin.Pair("anchor_type", anchorType),
                        kotlin.Pair("bot_type", dlg.botType)
                    )
                )
                dialog.dismiss()
            }
        }
    }

}
