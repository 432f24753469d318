// Stand-in for Play Billing's product-details listener under the shrunk name that the client's
// d() takes.
package com.android.billingclient.api;

import java.util.ArrayList;

public interface o_2 {
    void a(BillingResult billingResult, ArrayList<ProductDetails> productDetailsList);
}
