package com.lib.common.entity

import com.lib.common.http.api.im.OtherDetail

/** The channel of an answered call, handed to the live screen as "data_live_info". */
data class LiveInfo(
    val videoToken: String = "",
    val channelName: String = "",
    val callId: Int = 0,
    val callFrom: Int = 0,
    val otherDetail: OtherDetail? = null,
    val status: Int = 0,
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(LiveInfo::class.java)
    }
}
