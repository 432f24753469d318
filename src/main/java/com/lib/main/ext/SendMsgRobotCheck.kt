/*
 * Ten seconds after a message is sent, triggers the "IM" robot for the event's uid, and failures
 * or wrong event types are swallowed.
 */
package com.lib.main.ext

import com.lib.common.entity.SendMsgTriggerRobotEvent
import com.lib.common.utils.UserUtils
import kotlinx.coroutines.delay

//发送消息10s后触发IM机器人
suspend fun checkSendMsgTriggerRobot(event: Any?) {
    runCatching {
        val triggerEvent = event as SendMsgTriggerRobotEvent
        delay(10 * 1000)//10s后才进行检测
        UserUtils.triggerRobot("IM", triggerEvent.uid)
    }
}
