// Stand-in for Google Play Billing's QueryProductDetailsParams: the products a details query asks
// for. An interface, so that the app's merged class built from the params builder can be one.
package com.android.billingclient.api;

import java.util.List;

public interface QueryProductDetailsParams {
    List<q_2> getProductList();
}
