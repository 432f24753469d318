// Stand-in for Google Play Billing's BillingClient. There is no Play Store here: the client (d_2)
// answers unpaid. A launched purchase flow ends with USER_CANCELED unless a test has called
// setNextPurchase first; only that call makes a purchase.
package com.android.billingclient.api;

import android.app.Activity;

public abstract class BillingClient {
    static String nextOrderId;
    static String nextPurchaseToken;

    /** Test hook: the next launched purchase flow succeeds with this order id and token. */
    public static synchronized void setNextPurchase(String orderId, String purchaseToken) {
        nextOrderId = orderId;
        nextPurchaseToken = purchaseToken;
    }

    /** Takes the purchase set by the test hook, once; null when none is set. */
    static synchronized String[] takeNextPurchase() {
        if (nextPurchaseToken == null) {
            return null;
        }
        String[] purchase = {nextOrderId, nextPurchaseToken};
        nextOrderId = null;
        nextPurchaseToken = null;
        return purchase;
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryPurchasesAsync(String productType, PurchasesResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener);

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
