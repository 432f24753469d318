package com.lib.common.kotlin_ext

import com.lib.common.entity.MemberShipFinishEvent
import com.lib.main.MainActivity
import com.lib.main.ext.PayMethodAction

/**
 * The buy step of the VIP dialog shown after a call (kind 1, the only one built): it opens the pay
 * sheet for list through PayMethodAction, for the event's user and source.
 */
class PayListCallback(val list: List<*>, val kind: Int, val event: MemberShipFinishEvent, val activity: MainActivity) :
    MatchCallback {
    override fun invoke() {
        PayMethodAction(list, event.uid, event.fromSource, false, event.robotType, activity, false, false).invoke()
    }
}
