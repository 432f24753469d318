package com.lib.im.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.lib.common.database.conversionHistoryDao
import com.lib.common.database.entity.ConversionHistoryMessage
import com.lib.common.http.api.login.UserInfo
import com.lib.common.rong.message.ConversionMessage
import com.lib.common.rong.message.ConversionMessageContent
import com.lib.common.rong.message.ConversionMessageData
import com.lib.common.rong.message.IMMessageType
import com.lib.common.rong.message.MessageStatus
import com.lib.common.rong.message.toConversionMessage
import com.lib.common.utils.ConfigUtil
import com.lib.common.utils.UserUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The conversation of the chat screen with one user: its rows, the partner's profile and the
 * sending of messages through the IM. The partner's id comes with the route as "data_uid".
 */
class ChatViewModel(application: Application, savedState: SavedStateHandle) : AndroidViewModel(application) {

    /** The conversation's partner, as the screen and its handlers read it under three names. */
    class TargetId(val flow: StateFlow<String>) {
        val state: StateFlow<String> get() = flow
    }

    val targetUserId: StateFlow<String> = savedState.getStateFlow("data_uid", "")
    val targetId = TargetId(targetUserId)
    val userIdState get() = targetId

    val context: Context get() = getApplication()

    val userInfo = MutableStateFlow<UserInfo?>(null)

    private val rows = MutableStateFlow<List<ConversionMessage>>(emptyList())
    val messages: StateFlow<List<ConversionMessage>> = rows
    val stateFlow: StateFlow<List<ConversionMessage>> get() = messages

    /** Each message the IM has taken, with the local id of the row it replaces. */
    val eventFlow: SharedFlow<ConversionMessage> = MutableSharedFlow(extraBufferCapacity = 16)

    /** Why a message could not be sent. */
    val actionFlow: SharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 16)

    private var lastLocalId = System.currentTimeMillis()

    /**
     * Adds rows in time order; reset drops the rows shown before. A delivered message that is
     * already shown (same IM id) is not added again. Own messages take the status stored for them
     * (read by the partner).
     */
    fun addMessages(messages: Array<ConversionMessage>, reset: Boolean) {
        rows.update { old ->
            val base = if (reset) emptyList() else old
            val fresh = messages.filter { m -> m.messageId == 0 || base.none { it.messageId == m.messageId } }
            // Messages of one millisecond keep the IM's order.
            (base + fresh).sortedWith(compareBy({ it.sentTime }, { it.messageId }))
        }
        val sentIds = messages.filter { it.messageId != 0 && it.senderUserId != it.targetUserId }
            .map { it.messageId.toLong() }
        if (sentIds.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            val stored = runCatching { conversionHistoryDao.getListBy(sentIds).first() }.getOrNull()
                ?.associate { it.messageId.toInt() to it.status } ?: return@launch
            rows.update { list -> list.map { m -> stored[m.messageId]?.let { m.copy(status = it) } ?: m } }
        }
    }

    fun updateMessages(messages: List<ConversionMessage>) {
        rows.value = messages
    }

    /** Sends the input's text; false when there is nothing to send. */
    fun sendText(text: String): Boolean {
        val target = targetUserId.value
        if (text.isBlank() || target.isEmpty()) return false
        val now = System.currentTimeMillis() + ConfigUtil.configTime
        val message = Message().apply {
            senderUserId = UserUtils.getUserId().toString()
            targetId = target
            content = ConversionMessageContent.obtain(
                GsonUtils.toJson(ConversionMessageData(IMMessageType.TEXT.value, text = text))
            )
            sentStatus = Message.SentStatus.SENDING
        }.toConversionMessage(UserUtils.getUserId().toString(), target) ?: return false
        sendMessage(message.copy(sentTime = now, receivedTime = now, parseTime = now))
        return true
    }

    /**
     * Shows the message as sending (in place of its row when it has one) and hands it to the IM;
     * the sent message then comes out of eventFlow, a failure marks the row.
     */
    fun sendMessage(message: ConversionMessage) {
        val local = if (message.localMessageId != 0L) message else message.copy(localMessageId = ++lastLocalId)
        rows.update { list ->
            // The row shown before sending has the same local id, or no id yet and the same time.
            val index = list.indexOfFirst {
                (message.localMessageId != 0L && it.localMessageId == message.localMessageId) ||
                    (it.localMessageId == 0L && it.messageId == 0 && it.sentTime == message.sentTime)
            }
            if (index == -1) list + local else list.toMutableList().apply { set(index, local) }
        }
        val imMessage = Message().apply {
            targetId = local.targetUserId
            content = ConversionMessageContent.obtain(local.content)
            sentStatus = Message.SentStatus.SENDING
        }
        RongIMClient.getInstance().sendMessage(imMessage, null, null, object : RongIMClient.SendMessageCallback() {
            override fun onSuccess(message: Message) {
                val sent = local.copy(messageId = message.messageId, status = MessageStatus.SENT.value)
                viewModelScope.launch(Dispatchers.IO) {
                    runCatching {
                        conversionHistoryDao.insertOrUpdate(
                            ConversionHistoryMessage(
                                type = sent.type,
                                senderUserId = UserUtils.getUserId().toString(),
                                targetUserId = sent.targetUserId,
                                createTime = sent.sentTime,
                                messageId = sent.messageId.toLong(),
                                status = sent.status,
                            )
                        )
                    }
                }
                (eventFlow as MutableSharedFlow).tryEmit(sent)
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                rows.update { list ->
                    list.map { if (it.localMessageId == local.localMessageId) it.copy(status = MessageStatus.FAILED.value) else it }
                }
                (actionFlow as MutableSharedFlow).tryEmit(errorCode.name)
            }
        })
    }
}
