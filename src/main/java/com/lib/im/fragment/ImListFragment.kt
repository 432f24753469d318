package com.lib.im.fragment

import android.view.View
import app.binding.ImListBinding
import com.lib.common.component.BaseFragment
import com.lib.main.R

/** The chat tab of the main screen: the user's conversations under their tabs. */
class ImListFragment : BaseFragment() {
    lateinit var binding: ImListBinding

    override fun getLayoutId(): Int = R.layout.im_list

    override fun onViewCreated(view: View) {
        binding = ImListBinding.bind(view)
    }
}
