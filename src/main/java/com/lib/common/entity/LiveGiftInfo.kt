package com.lib.common.entity

/** A gift being sent or received in a chat or call; giftCachePath is the local file of its animation. */
data class LiveGiftInfo(
    var giftId: Int = 0,
    var logo: String = "",
    var giftUrl: String = "",
    var giftCachePath: String = "",
) {
    /** Takes the gift's own data from the gift list. */
    fun setLiveGiftBean(bean: LiveGiftBean) {
        giftId = bean.giftId
        logo = bean.logo
        giftUrl = bean.giftUrl
    }
}
