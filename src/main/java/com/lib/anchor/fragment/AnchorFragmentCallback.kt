package com.lib.anchor.fragment

import com.android.billingclient.api.b_2
import com.lib.common.http.api.main.MatchPageInfoBean

/**
 * kind picks the action. Any value other than 0 or 1 updates the free card.
 */
class AnchorFragmentCallback(val fragment: AnchorFragment, val kind: Int):
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                // A null bean shows the text "null", because toString on a null receiver returns
                // it.
                val bean = p1 as MatchPageInfoBean?
                fragment.binding.textMatchCost.text = bean?.matchCost.toString()
            }
            1 -> b_2.H(fragment.binding.textMatchStartParent, true)
            else -> fragment.updateFreeCard()
        }
    }

}
