/*
 * Handles the two taps on the match search page, with kind choosing which. Each branch drops taps
 * inside its debounce window unless the view is Checkable, stores the accepted tap time and sends
 * an analytics event. It then either requests the user's info with a MatchClickAction callback or
 * shows the three-line rules tip.
 */
package com.lib.connect.fragment

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.utils.DataReportUtil
import com.lib.connect.R
import app.events.DimenUtils
import clickactions.MatchClickAction
import app.permission.dialog.PermissionTipView

/**
 * owner is the clicked view. Kind 0 starts matching; other kinds show the
 * match rules.
 */
class MatchClickListener(val owner: View, val fragment: MatchSearchFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val millis = SystemClock.uptimeMillis()
                // Ignore repeated taps within one second
                if (ClickDebounce.sinceLastClick(millis, owner) > 1000L || owner is Checkable) {
                    // The time is saved only for accepted taps, so the window counts from the last
                    // tap that got through.
                    ClickDebounce.setLastClickTime(millis, owner)
                    // The result is unused; the cast only requires owner to be a TextView and
                    // throws otherwise.
                    owner as TextView

                    DataReportUtil.report(
                        hashMapOf("action" to "match_startmatching_click"),
                    )

                    fragment.payViewModel.value.loadMyUserInfo(MatchClickAction(fragment, 13))
                }
            }

            else -> {
                val millis = SystemClock.uptimeMillis()
                // Rules taps use a half-second window: after an accepted tap at 10000 ms, one at
                // 10400 ms is dropped and one at 10600 ms passes.
                if (ClickDebounce.sinceLastClick(millis, owner) > 500L || owner is Checkable) {
                    ClickDebounce.setLastClickTime(millis, owner)
                    owner as ConstraintLayout

                    DataReportUtil.report(
                        hashMapOf("action" to "match_matchrules_click"),
                    )

                    val tipView = PermissionTipView(fragment.requireActivity())
                    tipView.show(
                        DimenUtils.getString(fragment, R.string.ai_rule_1),
                        DimenUtils.getString(fragment, R.string.ai_rule_2),
                        DimenUtils.getString(fragment, R.string.activity_tabs_dummy),
                    )
                }
            }
        }
    }
}
