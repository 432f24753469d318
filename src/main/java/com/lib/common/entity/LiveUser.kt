package com.lib.common.entity

import com.lib.common.http.api.user.UserCountry

/** The other party of a live call, handed to the live screen as "data_live_user_info". */
data class LiveUser(
    val age: Int = 0,
    val headImage: String = "",
    val nickName: String = "",
    val uid: Int = 0,
    val userCountry: UserCountry? = null,
    val receiveType: String = "call",
    val isFollow: Boolean = false,
    val isRobot: Boolean = false,
    val botType: String = "",
    val costPer: Int = 0,
    val robotVideoUrl: String = "",
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(LiveUser::class.java)
    }
}
