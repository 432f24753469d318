package com.lib.im.fragment

import com.lib.common.component.BaseFragment
import com.lib.im.R

/** The page of the paid-message screen (PayMessageActivity). */
class PayMessageFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.pay_message
}
