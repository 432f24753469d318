/*
 * Keeps one order's number and product id with the BillingClient that pays for it, and connects
 * that client through a BillingClientListener carrying the caller's callbacks; the listener calls
 * startConnection again on disconnect, so the time check caps reconnect attempts.
 */
package app.billing

import android.annotation.SuppressLint
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.lib.pay.GooglePayActivity
import logging.AppConfig
import java.text.SimpleDateFormat

class PayOrder(val orderNo: String, val productId: String) {

    var billingClient: BillingClient? = null

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")


    // time of the last connection attempt; attempts within 1500 ms of it are skipped
    var lastConnectTime: Long = 0

    fun startConnection(
        activity: GooglePayActivity?,
        valueCallback: (Purchase) -> Unit,
        firstAction: () -> Unit,
        onQueryProductFail: () -> Unit,
        onQueryProductSuccess: (Any?, Any?) -> Unit,
        secondAction: () -> Unit
    ) {
        val now = System.currentTimeMillis()
        // Since lastConnectTime starts at 0 the first call passes; Math.abs also lets a call
        // through after the clock moves back by more than 1500 ms. A null billingClient still
        // updates the timestamp.
        if (Math.abs(now - lastConnectTime) > 1500) {
            lastConnectTime = now
            val connect = BillingClientListener(
                this,
                activity,
                onQueryProductSuccess,
                onQueryProductFail,
                valueCallback,
                firstAction,
                secondAction
            )

            billingClient?.startConnection(connect)
        } else {
            AppConfig.info("billingClientStartConnection()---  Connect too many times ")
        }
    }
}
