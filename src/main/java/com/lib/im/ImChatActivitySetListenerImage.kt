/*
 * Sends an image message in two stages. First it builds a SENDING message for the original path
 * and adds it to the view model right away. Then it compresses the image and, only if that yields
 * a path, sends a copy that points at the compressed file.
 */
package com.lib.im

import com.blankj.utilcode.util.GsonUtils
import com.lib.common.rong.message.ConversionMessageContent
import com.lib.common.rong.message.ConversionMessageData
import com.lib.common.rong.message.IMMessageType
import com.lib.common.rong.message.SimpleImage
import com.lib.common.rong.message.toConversionMessage
import com.lib.common.utils.ConfigUtil
import com.lib.common.utils.ImageCompressor
import com.lib.common.utils.UserUtils
import io.rong.imlib.model.Message

internal suspend fun ImChatActivity.setListenerImage(path: String) {
    val data = ConversionMessageData(
        messageType = IMMessageType.IMAGE.value,
        image = SimpleImage(path)
    )
    val contentStr = GsonUtils.toJson(data)
    val senderId = UserUtils.getUserId().toString()
    // The cast throws if the user id state holds null or a non-String.
    val targetId = imViewModel.userIdState.flow.value as String
    // This is the local clock plus the configured offset. The same value fills the sent, received
    // and parse times.
    val currentTimeMillis = System.currentTimeMillis() + ConfigUtil.configTime

    val messageContent = Message().apply {
        this.senderUserId = senderId
        this.targetId = targetId
        this.content = ConversionMessageContent.obtain(contentStr)
        this.sentStatus = Message.SentStatus.SENDING
    }.toConversionMessage(senderId, targetId)?.copy(
        sentTime = currentTimeMillis,
        receivedTime = currentTimeMillis,
        parseTime = currentTimeMillis
    )

    // If conversion returned null, nothing is shown, and the send below is skipped as well.
    messageContent?.let {
        imViewModel.addMessages(arrayOf(it), false)
    }

    // A null from the compressor becomes empty, which skips sending. The shown entry keeps the
    // uncompressed path.
    val compressedPath = ImageCompressor.compress(path) ?: ""

    if (compressedPath.isNotEmpty()) {
        // Both the image field and the JSON content are switched to the compressed path. The shown
        // message's other fields, including its times, carry over.
        val sendingMessage = messageContent?.copy(
            image = SimpleImage(compressedPath),
            content = GsonUtils.toJson(
                data.copy(
                    image = SimpleImage(compressedPath)
                )
            )
        )

        sendingMessage?.let {
            imViewModel.sendMessage(it)
        }
    }
}
