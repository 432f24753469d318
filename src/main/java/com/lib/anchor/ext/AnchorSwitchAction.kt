/*
 * Serves as a no-argument callback whose caseId picks an action: list refresh finish, blocking a
 * matched user, match timeout, gift sending, sign reward display, purchase result handling, and a
 * comb effect. v and v2 are cast to the types each branch needs, so a mismatched pair throws
 * ClassCastException. Any caseId other than 0 to 6 runs the comb branch.
 */
package com.lib.anchor.ext

import android.content.Context
import com.android.billingclient.api.Purchase
import com.lib.anchor.R
import com.lib.anchor.fragment.AnchorListFragment
import com.lib.common.entity.LiveGiftBean
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.modules.match.IMatchProvider
import com.lib.common.tab.MainTab
import com.lib.common.utils.AppEventBus
import com.lib.common.utils.DataReportUtil
import com.lib.common.widget.BottomLoadingView
import com.lib.connect.fragment.MatchSuccessFragment
import com.lib.gift.GiftFragment
import com.lib.live.widget.CombView
import com.lib.main.MainActivity
import com.lib.main.ext.ActionRunnable
import com.lib.pay.GooglePayActivity
import com.lib.pay.PayActionTask
import function.Callback
import loadstate.LoadFinished
import app.events.DimenUtils
import router.Router

class AnchorSwitchAction(val caseId: Int, val v: Any?, val v2: Any?) : Callback {
    override fun invoke() {
        when (caseId) {
            // LoadFinished(true) marks the list as having no more pages. The spinner is stopped
            // before the captured callback runs.
            0 -> {
                // AnchorListFragment - refresh
                val fragment = v as AnchorListFragment
                val onFinished = v2 as Callback
                fragment.listAdapter.loadState = LoadFinished(true)
                fragment.binding.refreshLayout.isRefreshing = false
                onFinished.invoke()
            }
            1 -> {
                val fragment = v as MatchSuccessFragment
                val uid = v2 as String
                // The toast is shown before the uid is posted to the block event.
                ClickDebounce.showToast(DimenUtils.getString(fragment, R.string.anchor_switch_action_string))
                AppEventBus.get<String>("event_block_user").post(uid)
            }
            2 -> {
                val fragment = v as MatchSuccessFragment
                val loadingView = v2 as BottomLoadingView
                // The timeout is reported with the bot id whichever path follows.
                DataReportUtil.instance.report(
                    mapOf(
                        "action" to "match_bot_matchcard_timeout",
                        "bot_id" to fragment.getBotId()
                    )
                )
                // A new match starts only while the Match tab is still selected, with reset called
                // before start. On any other tab the loading view is cancelled instead.
                if (fragment.getMainViewModel().matchTabLiveData.value == MainTab.Match) {
                    fragment.resetMatch()
                    fragment.startMatch()
                } else {
                    loadingView.cancelLoading()
                }
            }
            3 -> {
                val fragment = v as GiftFragment
                val giftData = v2 as LiveGiftBean
                fragment.sendGift(giftData)
            }
            4 -> {
                // MainActivity - bindObservers
                val data = v as ImBusinessBean.Data.SignTaskRwdNotify
                val activity = v2 as MainActivity
                val rewardData = data.rewardData
                // When rewardData is null, nothing is reported or shown.
                if (rewardData != null) {
                    DataReportUtil.instance.report(mapOf("action" to "vip_success_claim_dialogclick"))
                    Router.getInstance().navigation(IMatchProvider::class.java).showSignReward(
                        activity,
                        rewardData.numTitle,
                        rewardData.dayTitle,
                        true,
                        ActionRunnable(activity, 3)
                    )
                }
            }
            5 -> {
                val activity = v as GooglePayActivity
                val purchase = v2 as Purchase
                // The success is reported with the activity's order number and true before
                // purchases are queried with this purchase's token.
                DataReportUtil.instance.reportGppayServerSuccess(activity.orderNo, true)
                activity.billingHelper.queryPurchases(
                    PayActionTask(activity, 2),
                    purchase.purchaseToken
                )
            }
            6 -> {
                val orderNo = v as String
                val activity = v2 as GooglePayActivity
                // The captured order number is reported with false, and then the activity closes.
                DataReportUtil.instance.reportGppayServerSuccess(orderNo, false)
                activity.finish()
            }
            else -> {
                val context = v as Context
                val combView = v2 as CombView
                CombView.performComb(context, combView)
            }
        }
    }
}
