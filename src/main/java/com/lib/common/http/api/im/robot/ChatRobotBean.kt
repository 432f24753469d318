package com.lib.common.http.api.im.robot

import com.lib.common.http.api.login.UserInfo

/** The robot users the match page shows. */
data class ChatRobotBean(val user_infos: List<UserInfo>? = null)
