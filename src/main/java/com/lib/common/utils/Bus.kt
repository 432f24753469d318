package com.lib.common.utils

/** Holds the event bus for the callers that reach it as Bus.EventBus. */
object Bus {
    @JvmField
    val EventBus = com.lib.common.utils.EventBus
}
