// Stand-in for Google Play Billing's BillingFlowParams. The app's builder fills the shrunk fields:
// c is the obfuscated account id, f the product details params (f_2); the others are kept as set.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzai;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean a;
    public boolean b;
    public String c;
    public String d;
    public Object e;
    public zzai<?> f;
    public ArrayList<?> g;
}
