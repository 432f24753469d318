/*
 * Opens the pay dialog over whichever activity is on top, through the IMeProvider that ARouter
 * finds. It carries the pay method list and context flags collected by SpecialDiscountCallback and
 * passes them on with fixed values for the remaining arguments; the activity field is used only
 * for its sharedViewModel.
 */
package com.lib.main.ext

import com.alibaba.android.arouter.launcher.ARouter as Router
import extensions.showPayDialog
import com.lib.common.modules.me.IMeProvider
import com.lib.main.MainActivity

class PayMethodAction(
    val payMethodList: List<*>,
    val actionUid: String,
    val fromSource: String,
    val isFromFinding: Boolean,
    val robotType: String,
    val activity: MainActivity,
    val isYoungerThanTargetAnchor: Boolean,
    val isFirstEnterLive: Boolean
) : () -> Unit {

    override fun invoke() {
        val provider = Router.getInstance().navigation(IMeProvider::class.java)
        // The dialog's host is the current top activity, which need not be the activity stored in
        // this action.
        val topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        val sharedViewModel = activity.sharedViewModel
        provider.showPayDialog(
            topActivity,
            false,
            payMethodList,
            0,
            actionUid,
            fromSource,
            "vip",
            "diamond_discount",
            false,
            true,
            isFromFinding,
            robotType,
            sharedViewModel,
            isYoungerThanTargetAnchor,
            isFirstEnterLive
        )
    }
}
