/*
 * Reacts to MatchMainFragment's event-bus events, with kind choosing the branch; every branch
 * returns Unit. Kind 0 takes the ended match's target uid, drops the success page, shows the error
 * page, logs the uid with the current user id and opens the membership offer. Kind 1 shows the
 * success page, and other kinds re-run initMatchView.
 */
package com.lib.connect.fragment

import com.lib.common.entity.VIPChangeResp
import com.lib.common.kotlin_ext.FragmentExt
import com.lib.common.utils.UserUtils
import logging.AppConfig
import router.Routes

class MatchMainObserver(val owner: MatchMainFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val res = Unit
        when (kind) {
            0 -> {
                val targetUid = value as String
                // The match pages live in the match page's own manager (FragmentExt.showFragment)
                val fragmentManager = owner.childFragmentManager
                val mFragmentTransaction = fragmentManager.beginTransaction()
                val toRemove = fragmentManager.findFragmentByTag("MatchSuccessFragment")
                if (toRemove != null) {
                    // commitNow removes the success page synchronously, before the error page is
                    // shown; when no success page exists, the begun transaction is left
                    // uncommitted.
                    mFragmentTransaction.remove(toRemove).commitNowAllowingStateLoss()
                }
                FragmentExt.showFragment(owner, owner.errorFragment.value, "MatchErrorFragment")
                val stringBuilder = StringBuilder()
                stringBuilder.append("MATCH_MEMBERS_SHIP_DIALOG===>nextPage" + "=" + "uid" + "=")
                stringBuilder.append(targetUid)
                stringBuilder.append("--")
                stringBuilder.append(UserUtils.getUserId())
                AppConfig.log(stringBuilder.toString())
                // postcardChecker only casts the route's Postcard and adds no further handling.
                Routes.openMembershipOffer(6, PostcardRouteHandler.postcardChecker, "discover")
            }

            1 -> {
                FragmentExt.showFragment(owner, owner.successFragment.value, "MatchSuccessFragment")
            }

            else -> {
                value as VIPChangeResp?
                owner.initMatchView()
            }
        }
        return res
    }
}
