package com.lib.im

import com.lib.common.entity.LiveGiftInfo

internal fun ImChatActivity.setListenerGiftShow(liveGiftInfo: LiveGiftInfo) {
    // While the flag is set, paths queue in order; otherwise the flag is set before showing.
    if (isForeground) {
        messageQueue.addLast(liveGiftInfo.giftCachePath)
    } else {
        isForeground = true
        showLiveGift(liveGiftInfo.giftCachePath)
    }
}
