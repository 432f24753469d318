/*
 * Seeds a holder with the state flow's current value, then collects the flow into a ValueCollector
 * given 2, that holder and this activity.
 */
package com.lib.im

import com.lib.common.utils.ValueCollector
import kotlin.jvm.internal.Ref

internal suspend fun ImChatActivity.collectState() {
    val lastState = Ref.ObjectRef<Any?>()
    lastState.element = imViewModel.stateFlow.value
    imViewModel.stateFlow.collect(ValueCollector(2, lastState, this))
}
