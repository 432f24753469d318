/*
 * Receives one value and acts on the fragment's views by kind: 0 shows the match cost, 1 reveals
 * the match-start area, and any other kind refreshes the free card.
 */
package com.lib.anchor.fragment

import androidx.core.view.isVisible
import com.lib.common.http.api.main.MatchPageInfoBean

class AnchorFragmentCallback(val fragment: AnchorFragment, val kind: Int):
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                // The nullable cast accepts null, but a non-null value of another type throws
                // ClassCastException.
                val bean = p1 as MatchPageInfoBean?
                fragment.binding.textMatchCost.text = bean?.matchCost.toString()
            }
            1 -> fragment.binding.textMatchStartParent.isVisible = true
            else -> fragment.updateFreeCard()
        }
    }

}
