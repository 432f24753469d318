package com.lib.common.rong

import android.content.Context
import com.lib.common.rong.delegate.SystemMessageDelegate
import com.lib.common.rong.message.SystemMessageContent

/** The app's start of the IM: chat types and connection (RongYunUtils), then the system messages. */
fun startIm(context: Context) {
    RongYunUtils.init(context)
    RongYunUtils.registerMessageType(SystemMessageContent::class.java, SystemMessageDelegate())
}
