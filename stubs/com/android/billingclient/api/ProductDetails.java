// Stand-in for Google Play Billing's ProductDetails. The shrunk fields that the app reads stay:
// b is the product's JSON (with packageName), d its type.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    public final JSONObject b;
    public final String d;
    private final String productId;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType, String packageName) {
        this.productId = productId;
        this.d = productType;
        this.b = new JSONObject();
        try {
            b.put("productId", productId);
            b.put("type", productType);
            b.put("packageName", packageName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // A subscription comes with one offer; in-app products have none.
        offers = BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails("offer-" + productId))
                : null;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return d;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    @Override
    public String toString() {
        return "ProductDetails" + b;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
