package com.lib.common.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a state flow for a screen (kind 2: the chat's rows), keeping the last value seen in
 * lastState, where the screen seeded the value it started from.
 */
class ValueCollector(val kind: Int, val lastState: Ref.ObjectRef<Any?>, val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        lastState.element = value
    }
}
