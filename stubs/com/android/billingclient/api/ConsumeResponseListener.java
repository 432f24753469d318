// Stand-in for Google Play Billing's ConsumeResponseListener: the result and the consumed token.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
