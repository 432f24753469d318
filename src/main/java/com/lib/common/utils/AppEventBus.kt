package com.lib.common.utils

/** The event bus under the name the gift and block code uses. */
typealias AppEventBus = EventBus
