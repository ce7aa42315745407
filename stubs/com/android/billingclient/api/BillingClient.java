package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Google Play Billing's BillingClient (billing library and Play Store not served),
 * with the request-parameter objects left out. The store it talks to offers no products and ends
 * every purchase flow unpaid (USER_CANCELED). Only a test's own calls change that: offerProduct
 * makes the store offer a product, approveNextPurchase makes the next purchase flow complete with
 * the given purchase. Results reach listeners on the main thread, as Play Billing delivers them.
 */
public final class BillingClient {
    /** Response codes used here. */
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_NOT_OWNED = 8;
    }

    /** Product types. */
    public interface ProductType {
        String SUBS = "subs";
    }

    private static final Map<String, h_2> OFFERED = Collections.synchronizedMap(new LinkedHashMap<>());
    private static volatile Purchase approvedPurchase;
    /** Tokens of the purchases that purchase flows delivered. */
    private static final Set<String> DELIVERED = Collections.synchronizedSet(new HashSet<>());

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** A test's own call: the store offers this product from now on. */
    public static void offerProduct(h_2 product) {
        OFFERED.put(product.c, product);
    }

    /** A test's own call: the next purchase flow completes, paid, with this purchase. */
    public static void approveNextPurchase(Purchase purchase) {
        approvedPurchase = purchase;
    }

    /** A test's own call: back to a store with no products, no approved or delivered purchase. */
    public static void resetStore() {
        OFFERED.clear();
        approvedPurchase = null;
        DELIVERED.clear();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    /** queryProductDetailsAsync: the details of those products the store offers. */
    public void queryProductDetailsAsync(List<String> productIds, String productType,
            ProductDetailsResponseListener responseListener) {
        List<h_2> found = new ArrayList<>();
        for (String id : productIds) {
            h_2 product = OFFERED.get(id);
            if (product != null && productType.equals(product.d)) {
                found.add(product);
            }
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /** Launches the purchase flow for one offer of a product; its outcome goes to the purchases listener. */
    public BillingResult launchBillingFlow(Activity activity, h_2 product, String offerToken) {
        if (!OFFERED.containsKey(product.c)) {
            return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
        }
        Purchase purchase = approvedPurchase;
        approvedPurchase = null;
        mainHandler.post(() -> {
            if (purchase != null) {
                DELIVERED.add(purchase.getPurchaseToken());
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    /** OK only for a purchase that a purchase flow delivered, else ITEM_NOT_OWNED. */
    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener responseListener) {
        int code = DELIVERED.contains(purchaseToken) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(code)));
    }

    /** Stand-in for BillingClient.Builder. */
    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
