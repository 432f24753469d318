/*
 * Fetches a user's profile from the server for a callback, and stores a SimpleUserInfo in the
 * local database on the IO dispatcher; the two calls are independent.
 */
package com.lib.im.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lib.common.component.request
import com.lib.common.database.entity.SimpleUserInfo
import com.lib.common.database.simpleUserInfoDao
import com.lib.common.http.ApiService
import com.lib.common.http.api.login.UserInfo
import com.lib.common.utils.toRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The chat partner's profile: from the server, kept in the local database for the next time. */
class UserInfoViewModel : ViewModel() {

    fun getUserInfo(callback: (UserInfo) -> Any?, uid: Int) {
        // The uid is sent as a one-entry request body; the second value that request passes to the
        // callback is dropped.
        request({ ApiService.getAPI().getUserInfo(mapOf("uid" to uid).toRequestBody()) }, { user, _ -> callback(user) })
    }

    fun saveUserInfo(user: SimpleUserInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed write is caught and ignored.
            runCatching { simpleUserInfoDao.insertOrUpdate(user) }
        }
    }
}
