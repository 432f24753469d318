package com.lib.common.rong.message

import io.rong.imlib.model.Message

/** The delivery state of a sent message. */
enum class MessageStatus(val value: Int) {
    SENDING(0),
    SENT(1),
    FAILED(2),
    REND(3);

    companion object {
        /** The status of a row from the IM's state of the message. */
        fun of(status: Message.SentStatus?) = when (status) {
            Message.SentStatus.SENDING -> SENDING
            Message.SentStatus.FAILED -> FAILED
            else -> SENT
        }.value
    }
}
