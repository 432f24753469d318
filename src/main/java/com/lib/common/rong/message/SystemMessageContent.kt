package com.lib.common.rong.message

import io.rong.imlib.model.MessageContent

/** The IM content of a system message: JSON that ImBaseMassageBean reads. */
class SystemMessageContent(val content: String) : MessageContent()
