package com.lib.im

/** The conversation's rows, as the view model holds them, make the list. */
internal suspend fun ImChatActivity.collectMessages() {
    imViewModel.messages.collect { chatAdapter.submitMessages(it) }
}
