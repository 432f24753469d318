package com.lib.common.http.api.live

import com.lib.common.http.api.user.UserCountry

/** An anchor card of the anchor list; userStatus is its online status, updated in place. */
data class AnchorBean(
    val uid: Int = 0,
    val nickName: String = "",
    val headImage: String = "",
    val age: Int = 0,
    val sex: Int = 0,
    val userCountry: UserCountry? = null,
    val weeklyLv: Int = 0,
    val anchorState: AnchorState? = null,
    val anchorCallState: AnchorCallState? = null,
    var userStatus: Int = 0,
    val isRobot: Boolean = false,
    val botType: String = "",
    val costPer: Int = 0,
    val isScreen: Boolean = false,
)
