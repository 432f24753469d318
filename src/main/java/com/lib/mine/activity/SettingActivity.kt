package com.lib.mine.activity

import app.billing.ActionInvoker
import app.callbacks.ClickDispatcher
import com.blankj.utilcode.util.AppUtils
import com.lib.common.component.BaseActivity
import com.lib.mine.R
import ui.binding.AboutPageBinding

/** Settings and about: the app's version, and the row that deletes the account (ClickDispatcher kind 20). */
class SettingActivity : BaseActivity() {
    override fun initView() {
        // the binding keeps no root view: bind the inflated page
        val root = layoutInflater.inflate(R.layout.about_page, null)
        setContentView(root)
        val binding = AboutPageBinding.bind(root)
        binding.titleBar.onBackClickListener = ActionInvoker(this, 15)
        binding.versionText.text = getString(R.string.me_version, AppUtils.getAppVersionName())
        binding.aboutFirst.setData(getString(R.string.me_about_us))
        binding.aboutSecond.setData(getString(R.string.me_delete_account))
        binding.aboutSecond.setOnClickListener(ClickDispatcher(20, binding.aboutSecond, this))
    }
}
