/*
 * Handles two kinds of value delivered to MainActivity: kind 0 takes a prop card change and shows
 * match cards, and any other kind takes a purchase change and reports it. A purchase goes to
 * Firebase Analytics when its channel is "Google_Ads"; any other channel goes to EventLogger as a
 * purchase plus an OrderSuccess event. Both paths then send the full set of fields to
 * DataReportUtil, and a null purchase change does nothing.
 */
package com.lib.main.ext

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import app.events.EventLogger
import app.iap.AutoLogConfig
import app.logging.LogUtils
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.blankj.utilcode.constant.TimeConstants
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lib.common.entity.PurchaseChange
import com.lib.common.http.api.im.PropCardChangeResp
import com.lib.common.modules.match.IMatchProvider
import com.lib.common.utils.DataReportUtil
import com.lib.main.MainActivity
import java.math.BigDecimal
import java.util.Currency

/**
 * Observer for [MainActivity]: kind 0 handles prop card changes, any other kind reports purchases.
 */
class PurchaseObserver(val activity: MainActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val propCardChangeResp = obj as PropCardChangeResp
                // runCatching swallows any exception from the provider lookup or from
                // showMatchCards, and its result is discarded.
                runCatching {
                    val totalCount = propCardChangeResp.totalCount
                    // A count of zero is still shown, for example 0 passed as "0", while any
                    // negative count is skipped.
                    if (totalCount >= 0) {
                        val provider = Router.getInstance().navigation(IMatchProvider::class.java)
                        provider.showMatchCards(activity, totalCount.toString(), ActionRunnable(activity, 2))
                    }
                }
            }
            else -> {
                val purchaseChange = obj as PurchaseChange?
                if (purchaseChange != null) {
                    val productId = purchaseChange.productId
                    val price = purchaseChange.price
                    val channel = purchaseChange.channel
                    val dollar = purchaseChange.dollar
                    val orderNo = purchaseChange.order_no
                    LogUtils.info("productId=$productId price=$price channel=$channel dollar=$dollar orderNo=$orderNo")
                    // This is an exact, case-sensitive comparison, so any other spelling takes the
                    // EventLogger branch.
                    if (channel == "Google_Ads") {
                        val bundle = Bundle()
                        // The currency is always USD and the value is dollar, not price.
                        bundle.putString("currency", "USD")
                        bundle.putString("transaction_id", orderNo.toString())
                        bundle.putFloat("value", dollar)
                        val item = Bundle()
                        item.putString("item_id", productId)
                        item.putString("item_name", productId)
                        item.putInt("quantity", 1)
                        // The items array holds a single item Bundle with quantity 1, keyed by the
                        // product id for both its id and its name.
                        bundle.putParcelableArray("items", arrayOf<Parcelable>(item))
                        Firebase.analytics.logEvent("purchase", bundle)
                        val analytics = Firebase.analytics
                        val orderBundle = Bundle()
                        orderBundle.putString("pay_productId", productId)
                        orderBundle.putString("pay_value", dollar.toString())
                        orderBundle.putString("pay_orderNo", orderNo)
                        orderBundle.putString("pay_currency", "USD")
                        TimeConstants.DAY
                        // The current time in milliseconds is added to the order number, so order
                        // "A1" is sent as "A1_<millis>", and each report carries a different
                        // transaction id.
                        orderBundle.putString("pay_transactionId", "${orderNo}_${System.currentTimeMillis()}")
                        analytics.logEvent("OrderSuccess", orderBundle)
                    } else {
                        val eventLogger = EventLogger(activity, null)
                        val bigDecimal = BigDecimal.valueOf(dollar.toDouble())
                        val currency = Currency.getInstance("USD")
                        val purchaseBundle = Bundle()
                        purchaseBundle.putString("fb_currency", "USD")
                        purchaseBundle.putString("fb_content_type", "product")
                        purchaseBundle.putString("fb_num_items", "1")
                        purchaseBundle.putString("fb_registration_method", "Facebook")
                        purchaseBundle.putString("fb_description", orderNo.toString())
                        purchaseBundle.putString("fb_content", productId)
                        // This only writes a warning; the purchase below is logged whether
                        // auto-logging is on or off.
                        if (AutoLogConfig.isAutoLogEnabled()) {
                            Log.w(
                                EventLogger.LOG_TAG,
                                "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events"
                            )
                        }
                        eventLogger.logPurchase(bigDecimal, currency, purchaseBundle, false)
                        val orderLogger = EventLogger(activity, null)
                        val orderBundle = Bundle()
                        TimeConstants.DAY
                        // The description joins order, time and amount, so order "A1" for 4.99
                        // dollars becomes "A1_<millis>_4.99".
                        orderBundle.putString("fb_description", "${orderNo}_${System.currentTimeMillis()}_$dollar")
                        orderBundle.putString("fb_content", productId)
                        orderLogger.logEvent("OrderSuccess", orderBundle)
                    }
                    // This runs for both channels and reads each field again from purchaseChange,
                    // including price and is_new_user, which the analytics events above leave out.
                    DataReportUtil.report(
                        mapOf(
                            "action" to "pay_success",
                            "product_id" to purchaseChange.productId,
                            "price" to purchaseChange.price,
                            "channel" to purchaseChange.channel,
                            "dollar" to purchaseChange.dollar,
                            "is_new_user" to purchaseChange.is_new_user,
                            "order_no" to purchaseChange.order_no
                        )
                    )
                }
            }
        }
    }
}
