package productquery

import com.android.billingclient.api.q_2

/**
 * Builds one product of a details query (Play's QueryProductDetailsParams.Product.Builder, kind 1
 * of the merged class): its id and type ("inapp" or "subs").
 */
class ProductEntryBuilder(private val kind: Int) {
    var productId: String = ""
    var productType: String = ""

    fun build(): q_2 = q_2(productId, productType)
}
