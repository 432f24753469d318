package com.lib.common.rong.message

import io.rong.imlib.model.MessageContent

/** The IM content of a plain text message. */
class CustomMessageContent(val content: String) : MessageContent()
