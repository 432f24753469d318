package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import logging.AppConfig

/**
 * Hears the answer to GooglePayHelper's consume call. The purchase was paid for either way, so the
 * payment's next step (callback) runs whatever the answer; a failure is only logged.
 */
class PurchasesQueryListener(private val callback: (() -> Any?)?, private val purchaseToken: String?) :
    ConsumeResponseListener {

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        onQueryResult(billingResult, purchaseToken)
    }

    fun onQueryResult(result: BillingResult, purchaseToken: String?) {
        AppConfig.info("consume purchaseToken = ${purchaseToken ?: this.purchaseToken} code = ${result.responseCode} msg = ${result.debugMessage}")
        callback?.invoke()
    }
}
