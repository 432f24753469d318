package purchasequery

import com.android.billingclient.api.ConsumeParams

/**
 * The params of GooglePayHelper's consume call (Play's ConsumeParams): productType is the name the
 * helper gives the purchase token to consume.
 */
class PurchaseQueryParams : ConsumeParams() {
    var productType: String?
        get() = purchaseToken
        set(value) {
            purchaseToken = value
        }
}
