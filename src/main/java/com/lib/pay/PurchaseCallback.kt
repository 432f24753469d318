/*
 * Handles one Purchase in GooglePayActivity's in-app flow, with callbackId choosing the step.
 */
package com.lib.pay

import com.android.billingclient.api.Purchase
import com.lib.anchor.ext.AnchorSwitchAction
import com.lib.common.utils.DataReportUtil
import com.lib.live.viewmodel.ResultCallback

class PurchaseCallback(
    val activity: GooglePayActivity,
    val callbackId: Int
) : (Purchase) -> Unit {
    override fun invoke(purchase: Purchase) {
        when (callbackId) {
            // Id 0 queries purchases again with this purchase's token and passes task 4 as the
            // callback.
            0 -> {
                activity.billingHelper.queryPurchases(
                    PayActionTask(
                        activity = activity,
                        actionId = 4
                    ), purchase.purchaseToken
                )
            }
            else -> {
                // Any other id reports with true and verifies with the activity's orderNo field.
                // handlePurchaseResult instead takes the order number from the purchase.
                DataReportUtil.instance.reportGppaySuccess(activity.orderNo, true)
                activity.viewModel.verifyPurchase(
                    orderNo = activity.orderNo,
                    orderId = purchase.orderId,
                    signedData = purchase.purchaseToken,
                    successToPurchaseProduct = AnchorSwitchAction(
                        5, activity,
                        purchase
                    ),
                    onError = ResultCallback
                        (activity, 3)
                )
            }
        }
    }
}
