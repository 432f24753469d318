package com.lib.common.rong.message

/** The JSON that a ConversionMessageContent carries. */
data class ConversionMessageData(
    val messageType: Int = IMMessageType.TEXT.value,
    val text: String = "",
    val image: SimpleImage? = null,
    val data: SimplePayIM? = null,
)
