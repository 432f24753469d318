package com.lib.common.kotlin_ext

/** What a pay dialog runs when its buy button is tapped. */
typealias MatchCallback = () -> Unit

typealias PayCallback = MatchCallback
