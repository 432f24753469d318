/*
 * A callable step in the in-app purchase flow, where actionId picks what runs when a billing
 * callback invokes it. Ids 0, 1 and 4 start further billingHelper queries and pass new tasks on as
 * their callbacks. Every other id from 2 to 8 finishes the activity, and an id outside 0 to 8 does
 * nothing.
 */
package com.lib.pay

import billing.QueryPurchasesListener
import com.android.billingclient.api.BillingClient
import com.blankj.utilcode.util.ToastUtils

class PayActionTask(
    val activity: GooglePayActivity,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            // Owned INAPP purchases go to PurchaseCallback id 0, and task 1 is the other outcome
            // handed to the listener.
            0 -> {
                activity.billingHelper.apply {
                    // 查询已有的应用内购买
                    getBillingClient().queryPurchasesAsync(
                        BillingClient.ProductType.INAPP,
                        QueryPurchasesListener(
                            0,
                            PurchaseCallback(
                                activity = activity,
                                callbackId = 0
                            ),
                            PayActionTask(
                                activity = activity,
                                actionId = 1
                            )
                        )
                    )
                }
            }
            // Ids 1 and 4 run the same product details query and differ only in the follow-up
            // task, 3 or 5. Both of those show the toast and close the activity.
            1 -> {
                activity.billingHelper.queryProductDetails(
                    successToQueryProduct = PayActionTask(
                        activity = activity,
                        actionId = 3
                    ),
                    productId = activity.productId
                )
            }
            2 -> {
                activity.finish()
            }
            3 -> {
                ToastUtils.showShort("product unavailable")
                activity.finish()
            }
            4 -> {
                activity.billingHelper.queryProductDetails(
                    successToQueryProduct = PayActionTask(
                        activity = activity,
                        actionId = 5
                    ),
                    productId = activity.productId
                )
            }
            5 -> {
                ToastUtils.showShort("product unavailable")
                activity.finish()
            }
            6 -> {
                activity.finish()
            }
            7 -> {
                activity.finish()
            }
            8 -> {
                activity.finish()
            }
        }
    }
}
