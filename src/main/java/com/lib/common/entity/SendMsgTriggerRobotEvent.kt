package com.lib.common.entity

/** Posted after the user sends a message to [uid]. */
data class SendMsgTriggerRobotEvent(val uid: String = "")
