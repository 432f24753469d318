package com.lib.common.manager

import com.lib.base.ext.appScope
import com.lib.common.database.entity.SimpleUserInfo
import com.lib.common.database.simpleUserInfoDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The users kept in the local database (simple_user_info), looked up by uid. */
object SimpleUserInfoManager {
    /** Null when the user isn't stored. */
    fun getUserInfo(uid: Int): SimpleUserInfo? =
        runCatching { simpleUserInfoDao.getUser(uid.toString()) }.getOrNull()

    /** Reads off the main thread, then hands the user (or null) to [callback] on it. */
    fun getSimpleUserByIdAsync(callback: (Any?) -> Any?, uid: Int) {
        appScope().launch(Dispatchers.IO) {
            val user = getUserInfo(uid)
            withContext(Dispatchers.Main) { callback(user) }
        }
    }
}

typealias UserInfoManager = SimpleUserInfoManager
