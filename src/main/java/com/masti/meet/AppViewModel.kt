/*
 * Holds the splash screen's server calls and results: loadConfig fetches the app config, login
 * sends the quick-login parameters, and SplashActivity observes the three LiveData fields to store
 * the config, save the session or show an error.
 */
package com.masti.meet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.ActionCallback
import com.lib.common.component.ComponentHelper
import com.lib.common.http.Errors.NetworkError
import com.lib.common.http.api.login.LoginUserBean
import com.lib.common.http.api.main.MainConfigBean
import com.lib.common.http.getAPI
import com.lib.common.utils.toRequestBody
import com.lib.live.viewmodel.ResultCallback

/** The splash's view model: the app's config and the quick login. */
class AppViewModel : ViewModel() {
    val configData = MutableLiveData<MainConfigBean>()
    val loginData = MutableLiveData<LoginUserBean>()
    val errorLiveData = MutableLiveData<NetworkError>()

    /**
     * The answer goes to a ResultCallback bound to this view model, not straight into configData
     * here.
     */
    fun loadConfig() {
        ComponentHelper.request(this, { getAPI().config() }, ResultCallback(this, 5))
    }

    /** params name the device (LoginLauncher); a refusal reaches errorLiveData. */
    fun login(params: Map<String, Any?>) {
        // The success lambda drops its second argument, so only the bean reaches loginData, whose
        // observer stores the token and user.
        ComponentHelper.request(
            this, { getAPI().login(params.toRequestBody()) },
            { bean, _ -> loginData.value = bean },
            ActionCallback(this, 14)
        )
    }
}
