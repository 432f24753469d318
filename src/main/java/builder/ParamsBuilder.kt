package builder

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.f_2

/**
 * Builds the product of a purchase flow (Play's BillingFlowParams.ProductDetailsParams.Builder,
 * kind 1 of the merged class): the product's details and, for a subscription, the
 * offer token.
 */
class ParamsBuilder(private val kind: Int) {
    private var productDetails: ProductDetails? = null
    var offerToken: String? = null

    fun setProductDetails(details: ProductDetails) {
        productDetails = details
    }

    fun build(): f_2 = f_2(productDetails, offerToken)
}
