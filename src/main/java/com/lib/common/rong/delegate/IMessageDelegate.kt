package com.lib.common.rong.delegate

import io.rong.imlib.model.Message

/** Handles the IM messages of one content type; registered with RongYunUtils.registerMessageType. */
interface IMessageDelegate {
    fun onReceiveMessage(message: Message)
}
