/*
 * Inflates its binding through ActionInvoker kind 13, then hosts AnchorInfoFragment, which gets
 * the intent's extras as its arguments.
 */
package com.lib.mine.activity

import app.billing.ActionInvoker
import com.lib.common.component.BaseActivity
import com.lib.mine.R
import com.lib.mine.fragment.AnchorInfoFragment
import minebinding.ActivityAnchorInfoBinding

/** An anchor's profile ("/me/anchor_info"): the route's extras (data_uid, ...) go to AnchorInfoFragment. */
class AnchorInfoActivity : BaseActivity() {
    val binding by lazy { ActionInvoker(this, 13)() as ActivityAnchorInfoBinding }

    override fun initView() {
        setContentView(binding.root)
        // After recreation the fragment manager restores the fragment, so adding one only to an
        // empty container avoids a second copy; commitNow attaches it at once.
        if (supportFragmentManager.findFragmentById(R.id.anchor_info_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.anchor_info_container, AnchorInfoFragment().apply { arguments = intent.extras })
                .commitNow()
        }
    }
}
