/*
 * Looks up the gift provider through ARouter, has it handle the gift info, then passes the gift to
 * setListenerGiftShow.
 */
package com.lib.im

import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.entity.LiveGiftInfo
import com.lib.common.modules.gift.IGiftProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ImChatActivity.setListenerGift(liveGiftInfo: LiveGiftInfo) {
    val giftProvider = ARouter.getInstance().navigation(IGiftProvider::class.java)
    giftProvider.getGiftInfo(liveGiftInfo)
    // The show step reads and sets isGiftPlaying and the queue, so it stays on the main thread.
    withContext(Dispatchers.Main) {
        setListenerGiftShow(liveGiftInfo)
    }
}
