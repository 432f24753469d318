/*
 * Takes a pay method list and, when it is non-empty, shows the gem offer on the top activity
 * through IMatchProvider. The same list and flags go both to showGemOffer and into a
 * PayMethodAction. As a result, the pay dialog that action opens later uses exactly the values the
 * offer was shown with.
 */
package com.lib.main.ext

import com.alibaba.android.arouter.launcher.ARouter as Router
import com.lib.common.modules.match.IMatchProvider
import com.lib.main.MainActivity

class SpecialDiscountCallback(
    val fromSource: String,
    val actionUid: String,
    val isFromFinding: Boolean,
    val robotType: String,
    val isYoungerThanTargetAnchor: Boolean,
    val isFirstEnterLive: Boolean,
    val activity: MainActivity
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        // A null value or a non-List value throws here, because the cast is to a non-null List.
        val payMethodList = obj as List<*>
        // nothing to offer without any pay method
        if (payMethodList.isNotEmpty()) {
            val provider = Router.getInstance().navigation(IMatchProvider::class.java)
            val topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            provider.showGemOffer(
                topActivity,
                payMethodList,
                fromSource,
                actionUid,
                isFromFinding,
                robotType,
                isYoungerThanTargetAnchor,
                isFirstEnterLive,
                PayMethodAction(
                    payMethodList,
                    actionUid,
                    fromSource,
                    isFromFinding,
                    robotType,
                    activity,
                    isYoungerThanTargetAnchor,
                    isFirstEnterLive
                )
            )
        }
    }
}
