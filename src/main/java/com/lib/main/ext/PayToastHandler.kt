/*
 * Handles pay-toast and VIP-package results, branching on kind. Kind 0 takes a PayToastBean and,
 * when toast is set, loads a coin discount package with a SpecialDiscountCallback built from the
 * event's ReportData. Kind 1 likewise loads VIP packages, passing a kind-2 handler made by the
 * secondary constructor, which keeps the same event and activity. Kind 2 takes the loaded list
 * and, for a MemberShipFinishEvent, shows the match provider's VIP offer.
 */
package com.lib.main.ext

import app.callbacks.ProviderSupplier
import com.blankj.utilcode.util.ActivityUtils
import com.lib.common.entity.MemberShipFinishEvent
import com.lib.common.entity.ReportData
import com.lib.common.http.api.pay.PayToastBean
import com.lib.common.kotlin_ext.PayListCallback
import com.lib.common.modules.match.IMatchProvider
import com.lib.main.MainActivity
import com.alibaba.android.arouter.launcher.ARouter as Router

class PayToastHandler(val activity: MainActivity, val event: Any, val kind: Int) : (Any?) -> Unit {
    constructor(event: Any, activity: MainActivity) : this(activity, event, 2)
    override fun invoke(value: Any?) {
        when(kind){
            0 -> {
                val payToast = value as PayToastBean
                if (payToast.toast) {
                    //取不到ReportData时使用默认数据
                    val source = runCatching { event as ReportData }.getOrElse { ReportData("-1", "") }
                    activity.sharedViewModel.loadCoinDiscountPkg(
                        SpecialDiscountCallback(
                            source.fromSource,
                            source.actionUid,
                            source.isRobot,
                            source.robotType,
                            source.isProxyIm,
                            source.isProxyCall,
                            activity
                        )
                    )
                }
            }

            1 ->{
                val payToast = value as PayToastBean
                if (payToast.toast) {
                    activity.sharedViewModel.loadVipPkg(
                        1,
                        PayToastHandler(event, activity),
                        { ProviderSupplier(18).invoke() }
                    )
                }
            }

            else ->{
                val list = value as List<*>
                // An empty list, or an event of another type, shows nothing.
                if (list.isNotEmpty() && event is MemberShipFinishEvent) {
                    val provider = Router.getInstance().navigation(IMatchProvider::class.java)
                    provider.showVipOffer(
                        ActivityUtils.getTopActivity(),
                        list,
                        event.fromSource,
                        event.uid,
                        event.isRobot,
                        event.robotType,
                        PayListCallback(list, 1, event, activity)
                    )
                }
            }
        }
    }
}
