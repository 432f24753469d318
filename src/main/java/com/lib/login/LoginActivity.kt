package com.lib.login

import androidx.activity.viewModels
import app.callbacks.ActionCallback
import app.callbacks.ClickDispatcher
import app.routing.ActionHandler
import com.lib.common.component.BaseActivity
import com.lib.login.databinding.ActivityLoginBinding
import com.lib.login.viewmodel.LoginViewModel

/** The account login (route /login/login): account and password, checked by the server. */
class LoginActivity : BaseActivity() {
    lateinit var binding: ActivityLoginBinding
    val viewModelDelegate = viewModels<LoginViewModel>()

    override fun initView() {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initListener() {
        val loginButton = binding.loginButton
        loginButton.setOnClickListener(ClickDispatcher(16, loginButton, this))
    }

    override fun initObserver() {
        val viewModel = viewModelDelegate.value
        // A login opens the main screen (ActionCallback 8); a refusal is shown (ActionHandler's
        // error toast)
        val onLogin = ActionCallback(this, 8)
        viewModel.loginData.observe(this) { onLogin(it) }
        val onError = ActionHandler(29)
        viewModel.errorLiveData.observe(this) { onError(it) }
    }
}
