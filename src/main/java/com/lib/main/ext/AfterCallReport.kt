/*
 * After a 1.5 second pause, shows the after-call report. With recharge enabled, this is a report
 * dialog from the me-module provider on the top activity. Otherwise it opens the membership offer
 * route, whose Postcard receives the report fields through an ArgsActionLambda of kind 1.
 */
package com.lib.main.ext

import router.Routes
import androidx.lifecycle.lifecycleScope
import extensions.createReport
import com.blankj.utilcode.util.ActivityUtils
import com.lib.common.entity.ReportData
import com.lib.common.modules.me.IMeProvider
import com.lib.common.utils.UserUtils
import com.lib.main.MainActivity
import kotlinx.coroutines.delay
import com.alibaba.android.arouter.launcher.ARouter as Router

suspend fun afterCallReport(activity: MainActivity, data: ReportData) {
    delay(1500)
    if (UserUtils.isRechargeEnabled()) {
        val provider = Router.getInstance().navigation(IMeProvider::class.java)
        // The dialog is placed on whatever activity is on top after the delay, which need not be
        // the passed MainActivity.
        val top = ActivityUtils.getTopActivity()
        provider.createReport(
            top,
            activity.lifecycleScope,
            data.fromSource,
            data
        ).show()
    } else {
        //通过路由携带ReportData参数跳转
        Routes.openMembershipOffer(6, ArgsActionLambda(data, 1), data.fromSource)
    }
}
