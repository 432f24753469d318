/*
 * The match error page inflates list_item_icon, binds it when the view is created and gives the
 * icon and the label their click handlers; its other lifecycle hooks do nothing.
 */
package com.lib.connect.fragment

import android.view.View
import app.callbacks.ClickDispatcher
import viewactions.ViewClickAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.component.BaseFragment
import com.lib.connect.R
import app.member.sign.ListItemIconBinding

@Route(path = "/match/error")
class MatchErrorFragment : BaseFragment() {
    /**
     * Set only in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListItemIconBinding

    override fun observeViewModel() {}

    override fun getLayoutId(): Int = R.layout.list_item_icon

    override fun initViews() {}

    override fun onViewCreated(view: View) {
        binding = ListItemIconBinding.bind(view)
        val iconView = binding.iconView
        iconView.setOnClickListener(ClickDispatcher(14, iconView, this))
        val labelText = binding.labelText
        labelText.setOnClickListener(ViewClickAction(1, labelText))
    }
}
