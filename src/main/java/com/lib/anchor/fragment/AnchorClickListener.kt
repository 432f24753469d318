/*
 * Handles taps on an anchor-page TextView in two modes picked by kind. Kind 0 shows a
 * PermissionTipView with the empty-list tip, description and button text. Any other kind reports
 * the click, selects the Match tab and may start matching. Both modes share a per-view debounce
 * kept by ClickDebounce.
 */
package com.lib.anchor.fragment

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lib.anchor.R
import com.lib.common.http.api.live.matchRequest
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.tab.MainTab
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.EventBus
import app.permission.dialog.PermissionTipView
import extensions.resString

class AnchorClickListener(val view: TextView, val fragment: AnchorFragment, val kind: Int):View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                // A tap within 500 ms of the last recorded one on this view is dropped unless the
                // view is Checkable; for example, a last click at 1000 ms and a tap at 1300 ms
                // gives 300, so nothing happens.
                if(ClickDebounce.sinceLastClick(uptimeMillis, view) > 500L || view is Checkable) {
                    // The time is recorded before acting, so the next tap is measured from this
                    // one.
                    ClickDebounce.setLastClickTime(uptimeMillis, view)
                    val dialog = PermissionTipView(fragment.requireContext())
                    dialog.show(fragment.requireContext().resString(R.string.anchor_empty_tip),
                        fragment.requireContext().resString(R.string.anchor_empty_desc),
                        fragment.requireContext().resString(R.string.anchor_empty_text))
                }
            }
            else -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                if(ClickDebounce.sinceLastClick(uptimeMillis, view) > 500L || view is Checkable) {
                    ClickDebounce.setLastClickTime(uptimeMillis, view)
                    DataReportUtil.report(mapOf("action" to "match_anchorlist_click"))
                    EventBus.channel("event_update_selected_tab").send(MainTab.Match.ordinal, fragment.lifecycleScope)
                    // The start event is posted only when matchRequest reads false.
                    if(!matchRequest.get()) {
                        EventBus.channel("event_match_start").post("")
                    }
                }
            }
        }
    }

}
