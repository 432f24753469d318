package com.lib.mine.activity

import app.billing.ActionInvoker
import com.lib.common.component.BaseActivity
import com.lib.common.utils.UserUtils
import com.lib.mine.R
import ui.binding.EditInfoBinding

/** Edit info: the signed-in user's nickname, age and user number, one row each. */
class UpdateInfoActivity : BaseActivity() {
    override fun initView() {
        // The binding keeps no root view: the page is the layout that it binds
        val page = layoutInflater.inflate(R.layout.edit_info, null)
        val binding = EditInfoBinding.bind(page)
        setContentView(page)
        binding.titleView.onBackClickListener = ActionInvoker(this, 16)
        val user = UserUtils.getUser()
        binding.nicknameEdit.bind(getString(R.string.me_nickname), user.nickName)
        binding.birthdayEdit.bind(getString(R.string.me_age), user.age.toString())
        binding.signatureEdit.bind(getString(R.string.me_user_number), user.userNumber.toString())
    }
}
