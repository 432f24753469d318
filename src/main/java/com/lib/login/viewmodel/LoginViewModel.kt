/*
 * Sends the typed account and password as a request body through ComponentHelper.request, which
 * hands its results to ResultCallback kind 1 and ActionCallback kind 9, both built on this view
 * model. LoginActivity observes loginData and errorLiveData.
 */
package com.lib.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.ActionCallback
import com.lib.common.component.ComponentHelper
import com.lib.common.http.Errors.NetworkError
import com.lib.common.http.api.login.LoginUserBean
import com.lib.common.http.getAPI
import com.lib.common.utils.toRequestBody
import com.lib.live.viewmodel.ResultCallback

/** The account login: the server checks the account and password. */
class LoginViewModel : ViewModel() {
    val loginData = MutableLiveData<LoginUserBean>()
    val errorLiveData = MutableLiveData<NetworkError>()

    fun login(account: String, password: String) {
        ComponentHelper.request(
            this, { getAPI().login(mapOf("account" to account, "password" to password).toRequestBody()) },
            ResultCallback(this, 1),
            ActionCallback(this, 9)
        )
    }
}
