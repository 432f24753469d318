package com.lib.common.manager

import android.content.Intent
import android.net.Uri
import router.Routes
import com.lib.common.http.api.pay.CreateOrderData
import com.lib.common.http.api.pay.PayData
import com.lib.common.utils.DataReportUtil
import payment.dialog.PayDialog

/**
 * Pays an order the pay sheet created: Google Play on its own screen (VIP as a subscription, coins
 * as an in-app product, type 2), every other pay way in the browser at the order's payUrl.
 */
class PayOrderCallback(
    private val dialog: PayDialog,
    private val payData: PayData,
    private val productId: String,
) : (CreateOrderData) -> Unit {
    override fun invoke(order: CreateOrderData) {
        dialog.loadingDialog.value.dismiss()
        if (payData.payWay.contains("google", true)) {
            Routes.open("/gpay/pay_action", dialog.fromSource) { postcard ->
                postcard.withInt("data_product_type", if (dialog.isVipPayment) 1 else 2)
                postcard.withString("data_product_id", productId)
                postcard.withString("data_order_no", order.orderNo)
            }
        } else {
            DataReportUtil.reportOpenBrowserPayment(
                dialog.isVipPayment,
                dialog.anchorId,
                dialog.fromSource,
                dialog.isBot,
                dialog.robotType,
                payData.payPackage.getOrNull(dialog.selectedIndex)?.priceWithSymbol,
                dialog.isSystemMatch,
                dialog.isSystemCall
            )
            dialog.context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(order.payUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        dialog.dismiss()
    }
}
