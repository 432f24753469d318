// Stand-in for Google Play Billing's BillingClient. There is no Play Store here: the client (d_2)
// answers unpaid. Play's catalogue is what the app's server sells (the stand-in server sets it); a
// launched purchase flow ends with USER_CANCELED unless a test has called setNextPurchase first;
// only that call makes a purchase. Play's record of what it sold lets the app's server check a
// purchase token (soldProduct).
package com.android.billingclient.api;

import android.app.Activity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class BillingClient {
    static String nextOrderId;
    static String nextPurchaseToken;
    /** Play's catalogue: the type of each product on offer. */
    private static final Map<String, String> CATALOGUE = new HashMap<>();
    /** Play's record of each purchase token that it sold and its product. */
    private static final Map<String, String> SOLD = new HashMap<>();

    /** The products on offer: one-time products and subscriptions, as the developer lists them on Play. */
    public static synchronized void setCatalogue(Collection<String> inApp, Collection<String> subscriptions) {
        CATALOGUE.clear();
        for (String productId : inApp) {
            CATALOGUE.put(productId, ProductType.INAPP);
        }
        for (String productId : subscriptions) {
            CATALOGUE.put(productId, ProductType.SUBS);
        }
    }

    /** Whether the product is on offer as this type. */
    static synchronized boolean offers(String productId, String productType) {
        return productType != null && productType.equals(CATALOGUE.get(productId));
    }

    /** Test hook: the next launched purchase flow succeeds with this order id and token. */
    public static synchronized void setNextPurchase(String orderId, String purchaseToken) {
        nextOrderId = orderId;
        nextPurchaseToken = purchaseToken;
    }

    /** Back to no purchase set and none sold, as each start of the app for a test begins. */
    public static synchronized void reset() {
        nextOrderId = null;
        nextPurchaseToken = null;
        SOLD.clear();
    }

    static synchronized void sold(String purchaseToken, String productId) {
        SOLD.put(purchaseToken, productId);
    }

    /** The product that Play sold with this purchase token, as the app's server asks Play; null for none. */
    public static synchronized String soldProduct(String purchaseToken) {
        return SOLD.get(purchaseToken);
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
