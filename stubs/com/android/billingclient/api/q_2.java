// Stand-in for Play Billing's QueryProductDetailsParams.Product, under its shrunk name: a() is the
// product id, b its type.
package com.android.billingclient.api;

public final class q_2 {
    private final String productId;
    public final String b;

    public q_2(String productId, String productType) {
        this.productId = productId;
        this.b = productType;
    }

    public String a() {
        return productId;
    }
}
