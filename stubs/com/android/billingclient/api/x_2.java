// Stand-in for Play Billing's table of fixed results, under its shrunk name.
package com.android.billingclient.api;

public final class x_2 {
    /** The answer to any call made while the client is not connected. */
    public static final BillingResult j = new BillingResult(-1, "Service connection is disconnected.");

    private x_2() {
    }
}
