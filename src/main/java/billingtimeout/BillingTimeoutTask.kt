package billingtimeout

import app.billing.PurchasesQueryListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.d_2
import com.android.billingclient.api.v_2
import purchasequery.PurchaseQueryParams

/**
 * Runs when the consume call took too long (kind 1): the listener hears Play's time-out answer
 * for the token, so the payment's next step still runs.
 */
class BillingTimeoutTask(
    private val client: d_2,
    private val kind: Int,
    private val listener: PurchasesQueryListener,
    private val params: PurchaseQueryParams,
) : Runnable {
    override fun run() {
        // -3 is Play's SERVICE_TIMEOUT
        val result = BillingResult(-3, "Timeout communicating with service.")
        client.k(v_2.a(24, 4, result))
        listener.onQueryResult(result, params.productType)
    }
}
