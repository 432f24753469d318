// Stand-in for Play Billing's internal helpers, under their shrunk names: reading a billing result
// out of an activity's result intent, and logging a warning.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class zzb {
    private zzb() {
    }

    public static BillingResult zze(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            zzk(tag, "Got null intent!");
            return new BillingResult(6, "An internal error occurred.");
        }
        return new BillingResult(intent.getIntExtra("RESPONSE_CODE", 6),
                intent.getStringExtra("DEBUG_MESSAGE"));
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }
}
