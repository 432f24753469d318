// Stand-in for Google Play Billing's ProxyBillingActivityV2: the receivers that the dialogs' result
// callbacks answer (c for alternative billing, d for external offers).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver c;
    public ResultReceiver d;
}
