package com.lib.im

import com.lib.common.entity.LiveGiftInfo

internal fun ImChatActivity.setListenerGiftShow(liveGiftInfo: LiveGiftInfo) {
    // While a gift plays, paths queue in order; otherwise the flag is set before showing.
    if (isGiftPlaying) {
        messageQueue.addLast(liveGiftInfo.giftCachePath)
    } else {
        isGiftPlaying = true
        playGift(liveGiftInfo.giftCachePath)
    }
}
