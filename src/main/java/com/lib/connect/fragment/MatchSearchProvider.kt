/*
 * Supplies objects to MatchSearchFragment on demand, with kind choosing which. Kind 0 looks up the
 * IMeProvider service through ARouter and builds a report for the current user with source
 * "discover". Other kinds return a CountdownTimer bound to the fragment's lifecycle.
 */
package com.lib.connect.fragment

import androidx.lifecycle.lifecycleScope
import extensions.createReport
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.entity.ReportData
import com.lib.common.modules.me.IMeProvider
import com.lib.common.utils.CountdownTimer
import com.lib.common.utils.UserUtils

class MatchSearchProvider(val kind: Int, val owner: MatchSearchFragment) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val serviceDelegate: IMeProvider = ARouter.getInstance().navigation(IMeProvider::class.java)
                return serviceDelegate.createReport(
                    owner.requireContext(),
                    owner.lifecycleScope,
                    "discover",
                    ReportData(UserUtils.getUserId().toString(), "discover"),
                )
            }

            else -> {
                return CountdownTimer(owner.lifecycle)
            }
        }
    }
}
