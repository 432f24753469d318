/*
 * Dialog dismiss handler that ends the call when the balance no longer covers the per-unit cost.
 * Kinds 0 and 1 cast the activity to WaitAnswerActivity and any other kind to ChatLiveActivity, so
 * the activity must be of that type.
 */
package com.lib.live.activity

import android.content.DialogInterface
import com.lib.common.component.BaseActivity
import com.lib.common.utils.UserUtils
import com.lib.live.ext.LiveExt
import com.lib.live.ext.callCostPer

class WaitAnswerDismissListener(
    private val activity: BaseActivity,
    private val kind: Int
):DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when(kind) {
            0,1 -> {
                val waitAnswerActivity = activity as WaitAnswerActivity
                // A null userInfo counts as a cost of 0 for the balance check.
                if (!UserUtils.isBalanceEnough(waitAnswerActivity.userInfo?.costPer ?: 0)) {
                    waitAnswerActivity.hangUp()
                }
            }
            else -> {
                val chatLiveActivity = activity as ChatLiveActivity
                if (!UserUtils.isBalanceEnough(chatLiveActivity.callCostPer())) {
                    // A purchase event is posted before hanging up only when needPurchaseCheck is
                    // set.
                    if (chatLiveActivity.needPurchaseCheck) {
                            chatLiveActivity.postPurchaseEvent()
                    }
                    LiveExt.hangUp(chatLiveActivity)
                    chatLiveActivity.finishCall()
                }
            }
        }
    }
}
