package com.lib.common.kotlin_ext

import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.entity.MemberShipFinishEvent
import com.lib.common.modules.me.IMeProvider
import com.lib.main.MainActivity

/**
 * The buy step of the VIP dialog shown after a call (kind 1, the only one built): it opens the pay
 * sheet for list as the membership page does, a VIP payment that renews (the subscription), for
 * the event's user and source.
 */
class PayListCallback(val list: List<*>, val kind: Int, val event: MemberShipFinishEvent, val activity: MainActivity) :
    PayCallback {
    override fun invoke() {
        ARouter.getInstance().navigation(IMeProvider::class.java).showPayDialog(
            com.blankj.utilcode.util.ActivityUtils.getTopActivity(), false, list, 0, event.uid, event.fromSource, null, null,
            true, true, event.isRobot, event.robotType, activity.sharedViewModel, false, false
        ) {}
    }
}
