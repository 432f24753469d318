package com.lib.common.utils

/** The event bus under the name the billing and anchor-status code uses. */
typealias FlowEventBus = EventBus
