package purchase

import app.billing.GooglePayHelper
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.p_2
import com.lib.common.utils.DataReportUtil
import logging.AppConfig

/**
 * Hears the end of the in-app purchase sheet that GooglePayHelper's client opened (kind 3): each
 * bought purchase goes to the screen's connectListener, which has the server verify it; a
 * cancelled or failed purchase closes the screen, as the subscription path does.
 */
class PurchaseUpdateHandler(private val helper: GooglePayHelper, private val kind: Int) : p_2 {
    override fun d(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        AppConfig.info("PurchasesUpdatedListener--- inapp responseCode = ${billingResult.responseCode}")
        DataReportUtil.instance.reportGpayResult(billingResult.responseCode, "inapp")
        if (billingResult.responseCode == 0) {
            purchases?.forEach { helper.connectListener?.invoke(it) }
        } else {
            helper.activity.finish()
        }
    }
}
