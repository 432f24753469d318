/*
 * Owns a billing client that is created on first use, together with the handler for purchase
 * updates, and runs purchase and product-detail queries against that client. The first call to
 * `getBillingClient` builds the client through `ActionInvoker` index 0, which reads `activity` and
 * `purchaseListener` at that moment. Purchase query results reach `PurchasesQueryListener`, and
 * product detail results reach `CallbackHolder`, which carries the product id and the caller's
 * callback.
 */
package app.billing

import androidx.lifecycle.M_2
import billingtimeout.BillingTimeoutTask
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.d_2
import com.android.billingclient.api.r_2
import com.android.billingclient.api.v_2
import com.android.billingclient.api.x_2
import com.lib.pay.GooglePayActivity
import app.dispatch.CallbackHolder
import productquery.ProductEntryBuilder
import purchase.PurchaseUpdateHandler
import purchasequery.PurchaseQueryParams
import java.util.ArrayList

/**
 * Wraps the Google Play billing client used for purchase and product queries.
 */
class GooglePayHelper(val activity: GooglePayActivity) {
    /**
     * Because the client is created lazily, `purchaseListener`, declared below it, is already set
     * by the time the client is built.
     */
    @JvmField
    val billingClient: Lazy<Any?> = lazy(ActionInvoker(this, 0))

    val purchaseListener = PurchaseUpdateHandler(this, 3)

    var connectListener: ((Purchase) -> Unit)? = null

    fun queryPurchases(callback: (() -> Any?)?, productType: String?) {
        val params = PurchaseQueryParams()
        params.productType = productType
        val client = this.getBillingClient()
        val listener = PurchasesQueryListener(callback, productType)
        // When `client.b()` is false, nothing is scheduled: a fixed result is logged through
        // `client.k` and handed straight to the listener.
        if (!client.b()) {
            val result = x_2.j
            client.k(v_2.a(2, 4, result))
            listener.onQueryResult(result, params.productType)
        } else if (client.j(
                r_2(client, params, listener, 0),
                30000L,
                BillingTimeoutTask(client, 1, listener, params),
                client.f(),
            ) == null
        ) {
            // The query could not be scheduled
            val result = client.h()
            // The query could not be scheduled even with the 30000 ms timeout task, so the
            // client's current result goes to the listener instead.
            client.k(v_2.a(25, 4, result))
            listener.onQueryResult(result, params.productType)
        }
    }

    fun getBillingClient(): d_2 {
        return billingClient.value as d_2
    }

    /**
     * Asks for details of exactly one in-app product; the answer goes to `CallbackHolder` together
     * with `productId` and the callback.
     */
    fun queryProductDetails(successToQueryProduct: (() -> Any?)?, productId: String) {
        val prods = ArrayList<Any?>()

        val item = ProductEntryBuilder(1)
        item.productId = productId
        item.productType = "inapp"

        prods.add(item.build())

        val params = M_2(9, false)
        params.setProducts(prods)
        val query = androidx.media3.exoplayer.hls.PlayerHelper(params)

        this.getBillingClient().d(
            query,
            CallbackHolder(productId, this, successToQueryProduct)
        )
    }
}
