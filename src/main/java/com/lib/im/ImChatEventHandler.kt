/*
 * Routes bus events to the chat screen by an integer type fixed at construction. Each invoke casts
 * the payload to the type its branch expects, so a payload of the wrong type throws. The list
 * branches copy the view model's current messages, edit the copy and pass it back through
 * updateMessages or addMessages. Other branches change the shown user, close or block the
 * conversation, fill a route, load history or start a call. Types 13 to 16 and any unknown type
 * all end in insertMessage.
 */
package com.lib.im

import android.util.ArrayMap
import android.util.Log

import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lib.common.entity.AnchorStatusChange
import com.lib.common.entity.UserCoinChange
import com.lib.common.http.api.login.UserInfo
import com.lib.common.manager.UserInfoManager
import com.lib.common.rong.RongYunUtils
import com.lib.common.rong.message.ConversionMessage
import com.lib.common.rong.message.ConversionMessageData
import com.lib.common.rong.message.IMMessageType
import com.lib.common.rong.message.MessagePayStatus
import com.lib.common.rong.message.MessageStatus
import com.lib.common.rong.message.SimplePayIM
import com.lib.common.rong.message.toConversionMessage
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.PermissionUtils
import com.lib.common.utils.UserUtils

import io.rong.imlib.model.Message

/** The handler's name for the screen's view model. */
fun ImChatActivity.getImViewModel() = imViewModel

/**
 * eventType picks the branch once per handler, and the payload each source posts must match the
 * cast in that branch.
 */
class ImChatEventHandler(val activity: ImChatActivity, val eventType: Int) : (Any?) -> Unit {

    override fun invoke(event: Any?){
        when(eventType){
            // Type 0 shows the received user and reports a page view; anchor_type is "bot" only
            // when isRobot is true, so null counts as "anchor".
            0 -> {
                val userInfo = event as UserInfo
                activity.updateUserInfo(userInfo)
                DataReportUtil.report(
                    mapOf(
                        "action" to "im_message_IM_pageview",
                        "anchor_id" to userInfo.uid,
                        "anchor_type" to  if (userInfo.isRobot == true) {
                            "bot"
                        } else {
                            "anchor"
                        },
                        "bot_type" to userInfo.botType
                    )
                )
            }
            1-> {
                val message = event as ConversionMessage
                val targetUserId = activity.getImViewModel().targetUserId.value
                // Updates for any other conversation are ignored.
                if (message.targetUserId == targetUserId) {
                    val messages = activity.getImViewModel().messages.value.toMutableList()
                    messages.removeIf {
                        // Drops placeholder entries that have neither a local nor a server id,
                        // before the index below is taken, so it points into the list it writes.
                        it.localMessageId == 0L && it.messageId == 0
                    }
                    // Both local ids must be nonzero, so two unsent rows with id 0 never match;
                    // indexOfLast takes the latest duplicate.
                    var index = messages.indexOfLast {
                        it.localMessageId != 0L && message.localMessageId != 0L && it.localMessageId == message.localMessageId
                    }
                    if (index != -1) {

                        //判断下是否有时间变化了
                        val timeIndex = messages.indexOfLast {
                            it.type == IMMessageType.TIME.value && message.messageId == it.messageId && message.sentTime != it.sentTime
                        }
                        if (timeIndex != -1) {
                            val timeMessage = messages[timeIndex]
                            messages[timeIndex] = timeMessage.copy(sentTime = message.sentTime, receivedTime = message.sentTime)
                        }

                        // The list is re-sorted by sentTime after the swap because the updated
                        // message may carry a new time.
                        messages[index] = message
                        val binding = activity.binding
                        activity.getImViewModel().updateMessages(
                            messages.sortedBy { it.sentTime }
                        )
                        binding.messageList
                    } else {
                        // With no local-id match the message is added as a new row.
                        activity.getImViewModel().addMessages(arrayOf(message), false)
                    }
                    // Scrolls to the bottom whether the row was replaced or added.
                    activity. scrollBottom(true)
                }
            }
            // Type 2 sets status REND on every row whose messageId is in the posted list and keeps
            // the rest unchanged.
            2-> {
                // Posted as the server's Long ids (SystemMessageDelegate); the rows hold Int ones.
                val ids = (event as List<*>).map { (it as Number).toInt() }
                val messages = activity.getImViewModel().messages.value.toMutableList()

                val filterData = messages.map { item ->
                    if (ids.contains(item.messageId)) {
                        item.copy(
                            status = MessageStatus.REND.value
                        )
                    } else {
                        item
                    }
                }
                activity.getImViewModel().updateMessages(
                    filterData
                )
            }
            // Type 3 marks the listed pay messages PAID by parsing each row's content JSON; any
            // failure inside runCatching is swallowed, and updateMessages is then skipped, so the
            // list stays as it was.
            3->{
                val messageIds = event as List<Int>
                runCatching {
                    val messages = activity.getImViewModel().messages.value.toMutableList()
                    var filterData = messages.map { item ->
                        if (messageIds.contains(item.messageId)) {
                            val content = GsonUtils
                                .fromJson<ConversionMessageData>(item.content, object : TypeToken<ConversionMessageData>() {}.type)
                            // A row whose data is not SimplePayIM throws, which drops the whole
                            // batch rather than only that row.
                            var imData = content.data as SimplePayIM
                            val messageData = imData.copy(
                                status = MessagePayStatus.PAID.value
                            )
                            val contentJson =  GsonUtils.toJson(content.copy(data = messageData))
                            // data and content are rewritten together so the JSON stays in step
                            // with the object, the content keeping its message wrapper.
                            item.copy(
                                data = messageData,
                                content = contentJson
                            )

                        } else {
                            item
                        }
                    }

                    activity.getImViewModel().updateMessages(
                        filterData
                    )
                }
            }
            // Type 4 removes balance-alert rows when the change is null or its coin is zero or
            // above; a coin of -1 leaves them in place.
            4 -> {
                val userCoinChange = event as UserCoinChange?
                if (userCoinChange == null || userCoinChange.coin >= 0) {
                    val data = activity.getImViewModel().messages.value.toMutableList()

                    data.removeIf { it.type == IMMessageType.BALANCE_ALERT.value }
                    activity.getImViewModel().updateMessages(
                        data
                    )
                }
            }
            // Type 5 takes only messages sent by the open conversation's user.
            5 -> {
                val message = event as Message
                val targetUserId = activity.getImViewModel().targetUserId.value
                if (message.senderUserId == targetUserId) {

                    var messageData = message.toConversionMessage(
                        UserUtils.getUserId().toString(),
                        targetUserId
                    )
                    // A message that converts to null is not shown, but the unread status is still
                    // cleared below.
                    if (messageData != null) {
                        activity.getImViewModel().addMessages(arrayOf(messageData), false)
                    }
                    activity.clearUnreadStatus()
                }
            }
            // Type 6 removes the conversation and blocks the user before closing the screen.
            6->{
                val targetUserId = activity.getImViewModel().targetUserId.value
                RongYunUtils.removeConversation(targetUserId)
                RongYunUtils.blockUser(targetUserId)
                activity.finish()
            }
            // Type 7 removes the conversation and closes the screen without blocking.
            7->{
                val targetUserId = activity.getImViewModel().targetUserId.value
                RongYunUtils.removeConversation(targetUserId)
                activity.finish()

            }
            // Type 8 adds the open conversation's user id to the route as "data_uid".
            8->{
                var postCard = event as Postcard
                val targetUserId = activity.getImViewModel().targetUserId.value
                postCard.withInt("data_uid", targetUserId.toInt())
            }
            // Type 9 looks up the shown user's uid in the status map; the user is refreshed only
            // when that entry's status differs from the current apStatus.
            9->{
                val map = event as ArrayMap<Int, AnchorStatusChange>

                activity.userInfo?.let { userInfo ->
                    var statusInfo = map[userInfo.uid]
                    statusInfo?.let { change ->
                        val currentInfo = activity.userInfo
                        if (currentInfo == null ||  change.status != currentInfo.apStatus) {
                            activity.userInfo?.let { user -> user.apStatus = change.status }
                            activity.userInfo?.let { user -> activity.updateUserInfo(user) }
                        }
                    }
                }
            }
            // Type 10 loads history only into an empty list, so shown messages are not loaded
            // twice.
            10->{
                val data = activity.getImViewModel().messages.value
                if (data.isEmpty()) {
                    activity.loadHistoryMessages()
                }

            }
            11->{
                val granted = event as Boolean
                // When granted is true the call starts without checking permissions.
                if (granted || PermissionUtils.hasPermissions(activity)) {
                    activity.startCall()
                }
            }
            // Type 12 uses the cached user's apStatus, or 1 when that user or its status is
            // missing, then redraws the header.
            12->{
                val uid = event as Int
                val localUserInfo = UserInfoManager.getUserInfo(uid)
                activity.apStatus = localUserInfo?.apStatus ?: 1
                activity.updateHeader()
            }
            // Types 13 to 16 differ only in their log text; each passes the Message to
            // insertMessage.
            13 ->{
                val messageData = event as Message
                val targetUserId = activity.getImViewModel().targetUserId.value
                Log.d("BaseActivity", "Bus====>EVENT_INSERT_MESSAGE_SUCCESS==>" + messageData.senderUserId + "--" + targetUserId + "--targetId=" + messageData.targetId)

                activity.insertMessage(messageData)
            }
            14-> {
                val messageData = event as Message
                val targetUserId = activity.getImViewModel().targetUserId.value
                Log.d("BaseActivity", "Bus====>EVENT_SEND_MESSAGE_SUCCESS==>" + messageData.senderUserId + "--" + targetUserId + "--targetId=" + messageData.targetId)
                activity.insertMessage(messageData)
            }
            15->{
                val messageData = event as Message
                val targetUserId = activity.getImViewModel().targetUserId.value
                Log.d("BaseActivity", "Bus====>EVENT_RECEIVE_USER_MEDIA_MESSAGE==>" + messageData.senderUserId + "--" + targetUserId)

                activity.insertMessage(messageData)
            }
            16-> {
                val messageData = event as Message
                val targetUserId = activity.getImViewModel().targetUserId.value
                Log.d("BaseActivity", "Bus====>EVENT_RECEIVE_USER_CUSTOM_MESSAGE==>" + messageData.senderUserId + "--" + targetUserId + "--" + messageData.targetId)
                activity.insertMessage(messageData)
            }
            else -> {
                // Any other type is also treated as a message to insert, so a payload that is not
                // a Message throws here.
                val messageData = event as Message
                activity.insertMessage(messageData)
            }
        }

    }

}
