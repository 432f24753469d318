package com.lib.common.rong.message

import io.rong.imlib.model.MessageContent

/** The IM content of a chat message: the JSON of a ConversionMessageData. */
class ConversionMessageContent(val content: String) : MessageContent() {
    companion object {
        @JvmStatic
        fun obtain(content: String) = ConversionMessageContent(content)
    }
}
