package com.lib.mine.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lib.common.component.BaseFragment
import com.lib.common.utils.UserUtils
import com.lib.common.viewmodel.MainViewModel
import com.lib.mine.R
import com.lib.mine.activity.GemStoreActivity
import com.lib.mine.activity.MemberCenterActivity
import com.lib.mine.activity.SettingActivity
import ui.binding.MeSettingsBinding

/**
 * The Me tab: the signed-in user (tap the number to copy it, the card to edit the profile) and
 * the rows that open the gem store, the member centre and the settings.
 */
class MeFragment : BaseFragment() {
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun getLayoutId() = R.layout.me_settings

    override fun onViewCreated(view: View) {
        val binding = MeSettingsBinding.bind(view)
        binding.infoView.setListener()
        binding.personalView.setTitle(getString(R.string.me_gem_store), getString(R.string.me_gem_store_sub))
        binding.personalView.setOnClickListener { open(GemStoreActivity::class.java) }
        binding.aboutView.setTitle(getString(R.string.me_member_center))
        binding.aboutView.setOnClickListener { open(MemberCenterActivity::class.java) }
        binding.settingsView.setTitle(getString(R.string.me_settings), "")
        binding.settingsView.setOnClickListener { open(SettingActivity::class.java) }
        binding.policyView.setTitle(getString(R.string.me_version, com.blankj.utilcode.util.AppUtils.getAppVersionName()))
        // The user's answer may come after the tab opens: the card shows the user as it arrives
        mainViewModel.userState.observe(viewLifecycleOwner) { user -> binding.infoView.bind(user) }
    }

    override fun refreshCard() {
        view?.let { MeSettingsBinding.bind(it).infoView.bind(UserUtils.getUser()) }
    }

    private fun open(screen: Class<*>) = startActivity(Intent(requireContext(), screen))
}
