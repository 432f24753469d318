/*
 * Suspends while collecting imViewModel.actionFlow into a ChatFlowCollector built from this
 * activity and 2.
 */
package com.lib.im

internal suspend fun ImChatActivity.collectActions() {
    imViewModel.actionFlow.collect(ChatFlowCollector(this, 2))
}
