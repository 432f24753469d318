package com.lib.im

import com.blankj.utilcode.util.ToastUtils
import com.lib.common.entity.SendMsgTriggerRobotEvent
import com.lib.common.utils.EventBus
import kotlinx.coroutines.flow.FlowCollector

/**
 * The chat screen's collector of its view model's flows. Kind 1 (eventFlow): a sent message takes
 * the place of its row (ImChatEventHandler branch 1), and the main screen hears of it. Kind 2
 * (actionFlow): a message that could not be sent is told to the user.
 */
class ChatFlowCollector(val activity: ImChatActivity, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                ImChatEventHandler(activity, 1).invoke(value)
                // The main screen has the IM robot follow up the message (checkSendMsgTriggerRobot)
                EventBus.get("event_send_msg_trigger_robot").post(SendMsgTriggerRobotEvent(activity.anchorId))
            }
            else -> ToastUtils.showShort(activity.getString(R.string.chat_send_failed, value))
        }
    }
}
