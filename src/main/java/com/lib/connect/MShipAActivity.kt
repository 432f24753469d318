package com.lib.connect

import app.member.sign.MembershipBinding

/** The membership offer as a full page with a title bar; it works as the dialog form does. */
class MShipAActivity : MSDialogAActivity() {
    override val tickKind = 14

    override fun bindViews() {
        val binding = MembershipBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        combos = listOf(binding.firstComboView, binding.secondComboView, binding.thirdComboView)
        priceText = binding.priceText
        actionLayout = binding.actionLayout
    }

    companion object {
        /** Named by the tick handler of the page's countdown (ActionHandler kind 14). */
        const val marker = "members_ship_a"
    }
}
