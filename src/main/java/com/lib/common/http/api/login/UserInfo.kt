package com.lib.common.http.api.login

import com.lib.common.database.entity.SimpleUserInfo
import com.lib.common.http.api.user.UserCountry

/**
 * A user as the server describes it: the signed-in user (UserUtils) and the anchors and robots
 * shown to them.
 */
data class UserInfo(
    val uid: Int = 0,
    val userNumber: Int = 0,
    val nickName: String = "",
    val headImage: String = "",
    val age: Int = 0,
    val userCountry: UserCountry? = null,
    var apStatus: Int = 0,
    val isAnchor: Boolean = false,
    val isRobot: Boolean = false,
    val botType: String = "",
    val isUnion: Boolean = false,
    val isFollow: Boolean = false,
    val dataStatus: Int = 0,
    val costPer: Int = 0,
    var coinBalance: Int = 0,
    val liveCardNum: Int = 0,
    val matchCardNum: Int = 0,
    val rechargeTimes: Int = 0,
    var vipLevel: Int = 0,
    var vipExpireAt: Long = 0L,
    val videos: List<UserVideo> = emptyList(),
    val photos: List<String> = emptyList(),
) {
    /** Anchors are paid for calls; everyone else is a normal user. */
    val isNormalUser: Boolean
        get() = !isAnchor

    /** VIP level 2 is the paid membership. */
    val isVip: Boolean
        get() = vipLevel >= 2

    val hasLiveCard: Boolean
        get() = liveCardNum > 0
}

/** The part of a user that the chat list and banners keep in the local database. */
fun UserInfo.toSimpleUserInfo() = SimpleUserInfo(uid, apStatus, headImage, nickName, userNumber)
