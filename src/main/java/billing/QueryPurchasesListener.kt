package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * Hears the in-app purchases the account still owns (kind 0): each goes to onPurchase (to be
 * consumed before a new one is bought); with none, onNone runs.
 */
class QueryPurchasesListener(
    private val kind: Int,
    private val onPurchase: (Purchase) -> Unit,
    private val onNone: () -> Unit,
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        if (purchases.isEmpty()) onNone() else purchases.forEach(onPurchase)
    }
}
