package com.lib.common.utils

/** The event bus under the name the chat and call screens use. */
typealias LiveBus = EventBus
