// Stand-in for Play Billing's log-entry builder, under its shrunk name: the client's k() writes
// the entry to the log.
package com.android.billingclient.api;

public final class v_2 {
    private v_2() {
    }

    public static String a(int reason, int apiCall, BillingResult result) {
        return "api " + apiCall + " failed (reason " + reason + "): " + result;
    }
}
