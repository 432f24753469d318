// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams, under its shrunk name: the
// product to buy (a) and, for a subscription, the offer token (b).
package com.android.billingclient.api;

public final class f_2 {
    public final ProductDetails a;
    public final String b;

    public f_2(ProductDetails productDetails, String offerToken) {
        this.a = productDetails;
        this.b = offerToken;
    }
}
