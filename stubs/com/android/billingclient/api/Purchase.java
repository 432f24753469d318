// Stand-in for Google Play Billing's Purchase: what the app reads of a bought product.
package com.android.billingclient.api;

public final class Purchase {
    private final String orderId;
    private final String purchaseToken;
    private final String productId;
    private final String productType;
    private final AccountIdentifiers accountIdentifiers;

    Purchase(String orderId, String purchaseToken, String productId, String productType,
            String obfuscatedAccountId) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.productType = productType;
        this.accountIdentifiers = obfuscatedAccountId == null ? null
                : new AccountIdentifiers(obfuscatedAccountId);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    String getProductId() {
        return productId;
    }

    String getProductType() {
        return productType;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }

    /** The order number travels as the obfuscated account id; no payload is set apart from it. */
    public String getDeveloperPayload() {
        return "";
    }
}
