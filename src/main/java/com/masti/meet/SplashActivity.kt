package com.masti.meet

import android.os.Bundle
import android.widget.TextView
import router.Routes
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.ClickDispatcher
import com.lib.common.kotlin_ext.showErrorMessage
import com.lib.common.utils.ConfigUtil
import com.lib.common.utils.UserUtils
import helper.SpHelper

/** The launcher: the app's logo and the "start chat" button. */
class SplashActivity : AppCompatActivity() {
    var loginEnabled = true
    val viewModel: AppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored session goes straight on to the main screen
        if (UserUtils.isLogin()) {
            openMain()
            return
        }
        setContentView(R.layout.activity_splash)
        val startChat = findViewById<TextView>(R.id.start_chat)
        startChat.setOnClickListener(ClickDispatcher(23, startChat, this))
        viewModel.configData.observe(this) { ConfigUtil.setConfig(it) }
        // The quick login's session and user are kept before the main screen opens
        viewModel.loginData.observe(this) {
            SpHelper.putString("key_token", it.srvToken.token)
            UserUtils.saveUser(it.user)
            openMain()
        }
        viewModel.errorLiveData.observe(this) { showErrorMessage(it.errorMessage) }
        viewModel.loadConfig()
    }

    private fun openMain() {
        Routes.open("/app/main", null, null)
        finish()
    }
}
