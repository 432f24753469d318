package com.lib.common.kotlin_ext

/** What a pay dialog runs when its buy button is tapped. */
typealias PayCallback = () -> Unit
