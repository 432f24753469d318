// Stand-in for Play Billing's consume call, under its shrunk name: run on the client's thread by
// d_2.j(), it consumes the token and answers the listener on the main thread.
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class r_2 implements Callable<Object> {
    private final d_2 client;
    private final ConsumeParams params;
    private final ConsumeResponseListener listener;

    public r_2(d_2 client, ConsumeParams params, ConsumeResponseListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        String token = params.getPurchaseToken();
        BillingResult result = client.consume(token);
        client.f().post(() -> listener.onConsumeResponse(result, token));
        return null;
    }
}
