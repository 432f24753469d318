package connection

import app.billing.GooglePayHelper
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import logging.AppConfig

/**
 * Hears the in-app billing connection (kind 10): setup OK runs onConnected, any other answer
 * onFailed. A dropped connection is only logged: the screen's steps each end it.
 */
class ActionHandler(
    private val onConnected: () -> Unit,
    private val kind: Int,
    private val onFailed: () -> Unit,
    private val helper: GooglePayHelper,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        AppConfig.info("GPayInAppDelegate onBillingSetupFinished code = ${billingResult.responseCode}")
        if (billingResult.responseCode == 0) onConnected() else onFailed()
    }

    override fun onBillingServiceDisconnected() {
        AppConfig.warn("GPayInAppDelegate onBillingServiceDisconnected, ready = ${helper.getBillingClient().isReady}")
    }
}
