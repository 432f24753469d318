// Stand-in for Google Play Billing's PurchasesUpdatedListener, under its shrunk name.
package com.android.billingclient.api;

import java.util.List;

public interface p_2 {
    void d(BillingResult billingResult, List<Purchase> purchases);
}
