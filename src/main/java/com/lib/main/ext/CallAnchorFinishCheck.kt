/*
 * Waits 10 seconds after a call ends, then triggers the "callreceive" robot for the event's uid
 * only if the coin balance still equals the balance recorded in the event.
 */
package com.lib.main.ext

import com.lib.common.entity.CallAnchorFinishPurchaseEvent
import com.lib.common.utils.UserUtils
import kotlinx.coroutines.delay

//通话结束10s后余额未变化则触发callreceive
suspend fun checkCallAnchorFinish(event: Any?) {
    // An event of another type, or any failure, is swallowed by runCatching.
    runCatching {
        val finishEvent = event as CallAnchorFinishPurchaseEvent
        delay(10 * 1000)//10s后才进行检测
        if (UserUtils.getUserInfo().coinBalance == finishEvent.userCoin) {
            UserUtils.triggerRobot("callreceive", finishEvent.uid.toString())
        }
    }
}
