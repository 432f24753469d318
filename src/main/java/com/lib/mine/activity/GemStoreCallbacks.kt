package com.lib.mine.activity

import android.content.Intent
import android.net.Uri
import router.Routes
import com.lib.common.http.api.pay.CreateOrderData
import com.lib.common.http.api.pay.PayData

/**
 * A gem-store order the server created: Google Play pays it on its own screen (coins, type 2),
 * every other pay way in the browser at the order's payUrl.
 */
class GemStoreOrderCallback(
    private val activity: GemStoreActivity,
    private val payData: PayData,
    private val position: Int,
    private val productId: String,
    val kind: Int,
) : (CreateOrderData) -> Unit {
    override fun invoke(order: CreateOrderData) {
        activity.loadingDialog.dismiss()
        if (payData.payWay.contains("google", true)) {
            Routes.open("/gpay/pay_action", "gemcenter") { postcard ->
                postcard.withInt("data_product_type", 2)
                postcard.withString("data_product_id", productId)
                postcard.withString("data_order_no", order.orderNo)
            }
        } else {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(order.payUrl)))
        }
    }
}

/** The order could not be created: the store stays as it was. */
class GemStoreCallback(private val activity: GemStoreActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        activity.loadingDialog.dismiss()
        return Unit
    }
}
