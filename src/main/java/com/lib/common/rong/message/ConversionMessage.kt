package com.lib.common.rong.message

import com.google.gson.Gson
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage

/**
 * One row of the chat screen. messageId is the IM id of a delivered message, localMessageId the
 * local id of one still being sent; data is the parsed body (SimpleImage, SimplePayIM, ...).
 */
data class ConversionMessage(
    val senderUserId: String = "",
    val targetUserId: String = "",
    val messageId: Int = 0,
    val localMessageId: Long = 0L,
    val type: Int = IMMessageType.TEXT.value,
    val status: Int = 0,
    val sentTime: Long = 0L,
    val receivedTime: Long = 0L,
    val parseTime: Long = 0L,
    val content: String = "",
    val image: SimpleImage? = null,
    val data: Any? = null,
)

/**
 * The chat row of an IM message in the conversation of this user ([senderId]) with [targetId];
 * null for content the chat does not show.
 */
fun Message.toConversionMessage(senderId: String, targetId: String): ConversionMessage? {
    val body = when (val messageContent = content) {
        is ConversionMessageContent ->
            runCatching { Gson().fromJson(messageContent.content, ConversionMessageData::class.java) }.getOrNull()
                ?: return null
        is CustomMessageContent -> ConversionMessageData(IMMessageType.TEXT.value, text = messageContent.content)
        is ImageMessage -> ConversionMessageData(
            IMMessageType.IMAGE.value,
            image = SimpleImage((messageContent.remoteUri ?: messageContent.localUri)?.toString() ?: "")
        )
        else -> return null
    }
    val json = (content as? ConversionMessageContent)?.content ?: Gson().toJson(body)
    return ConversionMessage(
        senderUserId = senderUserId ?: senderId,
        targetUserId = targetId,
        messageId = messageId,
        type = body.messageType,
        status = MessageStatus.of(sentStatus),
        sentTime = sentTime,
        receivedTime = receivedTime,
        parseTime = System.currentTimeMillis(),
        content = json,
        image = body.image,
        data = body.image ?: body.data ?: body.text,
    )
}
