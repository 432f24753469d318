/*
 * Suspends while collecting imViewModel.eventFlow into a ChatFlowCollector built from this
 * activity and 1.
 */
package com.lib.im

internal suspend fun ImChatActivity.collectEvents() {
    imViewModel.eventFlow.collect(ChatFlowCollector(this, 1))
}
