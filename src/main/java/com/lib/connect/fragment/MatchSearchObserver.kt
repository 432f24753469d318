/*
 * Callbacks for MatchSearchFragment, with kind choosing the branch. The branches replay the start
 * button, show match cost and card count, gate the search on permissions, reset to idle, or
 * animate the shown count on each tick. Several branches read the fragment's binding, so they must
 * run while its view exists.
 */
package com.lib.connect.fragment

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.lib.common.entity.VIPChangeResp
import com.lib.common.http.api.main.MatchPageInfoBean
import com.lib.common.utils.PermissionUtils
import com.lib.common.utils.UserUtils
import app.callbacks.ActionCallback

class MatchSearchObserver(val kind: Int, val owner: MatchSearchFragment) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val res = Unit
        when (kind) {
            0 -> {
                owner.binding.buttonStartMatch.performClick()
            }

            1 -> {
                val data = value as MatchPageInfoBean?
                owner.binding.textMatchCost.text = data?.matchCost.toString()
            }

            2 -> {
                val bindCard = value as Boolean
                // When bindCard is true the permission check is skipped; when it is false and
                // permissions are missing, nothing starts.
                if (!bindCard) {
                    val context = owner.requireContext()
                    if (!PermissionUtils.hasPermissions(context)) {
                        return res
                    }
                }
                owner.startSearch()
            }

            3 -> {
                value as Long
                // isReady is set when the entry animation ends (MatchAnimatorListener kind 0), so
                // ticks before that, or during a search, change nothing.
                val shouldSearch = !owner.isSearching && owner.isReady
                if (shouldSearch) {
                    // Let the shown count drift by a random amount in [-20, 20)
                    val change = owner.random.nextInt(40) - 20
                    // The displayed count must parse as an Int, or this throws
                    // NumberFormatException.
                    val current = owner.binding.emailText.text.toString().toInt()
                    // Cancelling the previous animator keeps two ticks from writing the count at
                    // once. The new animator runs the offset from 0 to change, for example 0 to
                    // -7, against base current.
                    owner.pendingAnimator?.cancel()

                    val animator = ValueAnimator.ofInt(0, change)
                    animator.duration = 500
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.addUpdateListener(
                        MatchCountUpdateListener(current, owner),
                    )
                    animator.start()
                    owner.pendingAnimator = animator
                }
            }

            4 -> {
                val response = value as Pair<*, *>
                owner.showIdleState()
                owner.payViewModel.value.loadMyUserInfo { ActionCallback(response, 4)(it) }
            }

            5 -> {
                value as VIPChangeResp?
                owner.showIdleState()
            }

            6 -> {
                owner.binding.textCardNum.text = (StringBuilder("x")).append(UserUtils.getUserInfo().matchCardNum).toString()
            }

            else -> {
                owner.checkPermissionAndSearch()
            }
        }
        return res
    }
}
