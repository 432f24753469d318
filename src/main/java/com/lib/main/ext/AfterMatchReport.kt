/*
 * Only when the coin balance is below costPer, waits 1.5 seconds and then shows a report dialog
 * from the me-module provider on the top activity.
 */
package com.lib.main.ext

import androidx.lifecycle.lifecycleScope
import extensions.createReport
import com.blankj.utilcode.util.ActivityUtils
import com.lib.common.entity.ReportData
import com.lib.common.modules.me.IMeProvider
import com.lib.common.utils.UserUtils
import com.lib.main.MainActivity
import kotlinx.coroutines.delay
import com.alibaba.android.arouter.launcher.ARouter as Router

//匹配/通话结束后余额不足时弹出提示
suspend fun afterMatchReport(
    costPer: Int,
    activity: MainActivity,
    isMatch: Boolean,
    anchorId: Int,
    robotType: String,
    isRobot: Boolean,
    callType: Int
) {
    // A balance of 40 against a costPer of 60 shows the dialog, while 60 against 60 does not.
    if (UserUtils.getUserInfo().coinBalance < costPer) {
        delay(1500)
        val provider = Router.getInstance().navigation(IMeProvider::class.java)
        // isMatch chooses "aftermatch" or "aftercall" both for the dialog source and inside the
        // ReportData, which carries the anchor id as text.
        provider.createReport(
            ActivityUtils.getTopActivity(),
            activity.lifecycleScope,
            if (isMatch) "aftermatch" else "aftercall",
            ReportData(
                anchorId.toString(),
                if (isMatch) "aftermatch" else "aftercall",
                robotType, isRobot, callType
            )
        ).show()
    }
}
