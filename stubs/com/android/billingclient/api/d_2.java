// Stand-in for Google Play Billing's client implementation, under its shrunk name. It keeps the
// purchases of each application in memory, as Play keeps them for an account: a purchase stays
// owned until it is consumed. Results reach the listeners on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class d_2 extends BillingClient {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ERROR = 6;
    private static final int ITEM_NOT_OWNED = 8;
    private static final Map<Context, List<Purchase>> OWNED = new WeakHashMap<>();

    private final Context context;
    private final p_2 purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    /** The options object is the app's; this stand-in reads nothing from it. */
    public d_2(Object options, Context context, p_2 purchasesUpdatedListener) {
        this.context = context.getApplicationContext();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public d_2(Object options, Context context) {
        this(options, context, null);
    }

    private List<Purchase> owned() {
        synchronized (OWNED) {
            List<Purchase> list = OWNED.get(context);
            if (list == null) {
                list = new ArrayList<>();
                OWNED.put(context, list);
            }
            return list;
        }
    }

    private static BillingResult ok() {
        return new BillingResult(OK, "");
    }

    /** isReady */
    public synchronized boolean b() {
        return executor != null;
    }

    @Override
    public boolean isReady() {
        return b();
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        synchronized (this) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
        }
        mainHandler.post(() -> listener.onBillingSetupFinished(ok()));
    }

    @Override
    public synchronized void endConnection() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** The handler that results and time-outs are posted to. */
    public Handler f() {
        return mainHandler;
    }

    /** The result to report for a call that could not be scheduled. */
    public BillingResult h() {
        return b() ? new BillingResult(ERROR, "Could not schedule the call.") : x_2.j;
    }

    /** Runs the call on the client's thread; null when it can't be scheduled. */
    public synchronized Future<?> j(Callable<?> call, long timeoutMillis, Runnable onTimeout,
            Handler handler) {
        if (executor == null) {
            return null;
        }
        Future<?> future = executor.submit(call);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    public void k(Object logEntry) {
        Log.w("BillingClient", String.valueOf(logEntry));
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!b()) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(x_2.j, new ArrayList<>()));
            return;
        }
        List<Purchase> result = new ArrayList<>();
        synchronized (OWNED) {
            for (Purchase purchase : owned()) {
                if (purchase.getProductType().equals(productType)) {
                    result.add(purchase);
                }
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(ok(), result));
    }

    /** queryProductDetailsAsync: the products asked for that are on offer as their type, at this app's package. */
    public void d(QueryProductDetailsParams params, o_2 listener) {
        ArrayList<ProductDetails> details = new ArrayList<>();
        if (!b()) {
            mainHandler.post(() -> listener.a(x_2.j, details));
            return;
        }
        for (q_2 product : params.getProductList()) {
            if (offers(product.a(), product.b)) {
                details.add(new ProductDetails(product.a(), product.b, context.getPackageName()));
            }
        }
        mainHandler.post(() -> listener.a(ok(), details));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener) {
        d(params, listener::onProductDetailsResponse);
    }

    /** launchBillingFlow: the flow ends unpaid unless the test hook set a purchase. */
    public BillingResult c(Activity activity, BillingFlowParams params) {
        if (!b()) {
            return x_2.j;
        }
        if (params.f == null || params.f.isEmpty()) {
            return new BillingResult(5, "No product to buy.");
        }
        ProductDetails product = ((f_2) params.f.get(0)).a;
        String[] next = takeNextPurchase();
        BillingResult result;
        List<Purchase> purchases;
        if (next == null) {
            result = new BillingResult(USER_CANCELED, "User canceled.");
            purchases = null;
        } else {
            Purchase purchase = new Purchase(next[0], next[1], product.getProductId(),
                    product.getProductType(), params.c);
            synchronized (OWNED) {
                owned().add(purchase);
            }
            sold(next[1], product.getProductId());
            result = ok();
            purchases = Collections.singletonList(purchase);
        }
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.d(result, purchases));
        }
        return ok();
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return c(activity, params);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        BillingResult result;
        if (!b()) {
            result = x_2.j;
        } else if (find(params.getPurchaseToken()) == null) {
            result = new BillingResult(ITEM_NOT_OWNED, "Item not owned.");
        } else {
            result = ok();
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private Purchase find(String purchaseToken) {
        synchronized (OWNED) {
            for (Purchase purchase : owned()) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    /** Consumes an owned purchase, so that it can be bought again. */
    BillingResult consume(String purchaseToken) {
        Purchase purchase = find(purchaseToken);
        if (purchase == null) {
            return new BillingResult(ITEM_NOT_OWNED, "Item not owned.");
        }
        synchronized (OWNED) {
            owned().remove(purchase);
        }
        return ok();
    }
}
