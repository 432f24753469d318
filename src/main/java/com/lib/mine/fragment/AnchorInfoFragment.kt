package com.lib.mine.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.lib.common.component.BaseFragment
import com.lib.mine.R
import com.lib.mine.viewmodel.AnchorViewModel
import ui.binding.AnchorProfileBinding

/**
 * An anchor's profile page: the photo carousel, name, call price, videos and the gifts received, filled
 * once the server has given the anchor ("data_uid" of the arguments).
 */
class AnchorInfoFragment : BaseFragment() {
    private val infoModel: AnchorViewModel by viewModels()

    fun getInfoViewModel() = infoModel

    override fun getLayoutId() = R.layout.anchor_profile

    override fun onViewCreated(view: View) {
        val binding = AnchorProfileBinding.bind(view)
        // An Int, or the String that a call record's profile button gives (RecodeRouteUidFiller)
        infoModel.anchorId = arguments?.getString("data_uid")?.toIntOrNull() ?: arguments?.getInt("data_uid") ?: 0
        infoModel.isShowNext = arguments?.getBoolean("DATA_IS_SHOW_NEXT") ?: false
        binding.albumView.viewModel = infoModel
        binding.albumView.setListener()
        binding.giftReceivedView.viewModel = infoModel
        binding.closeButton.setOnClickListener { activity?.finish() }
        infoModel.loadAnchorInfo {
            val user = infoModel.anchorInfo
            binding.nameText.text = user?.nickName
            binding.priceText.bindData(user?.costPer ?: 0)
            binding.albumView.bind()
            binding.giftReceivedView.bind()
            binding.videoView.bind(user)
        }
    }
}
