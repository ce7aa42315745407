/*
 * Runs one subscription purchase from connection to bookkeeping. purchase connects the
 * BillingClient, queries PRODUCT_IDS as subscriptions and refills productDetails, then hands off
 * to launch, which opens the store flow for the first qualifying product and remembers it in
 * pendingProduct. The store reports the outcome to onPurchasesUpdated through the listener set in
 * the constructor. completePurchase then writes a PurchaseRecord to the shared preferences file,
 * marks the user subscribed, logs the price, acknowledges the purchase and runs the callback.
 * pendingProduct and onPurchased carry state from the purchase call to the later store answer, so
 * purchase must run before any update can be completed.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.h_2;
import com.mivatia.faceyogaexercises.quiz.PurchaseRecord;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.analytics.AnalyticsLogger;
import app.analytics.PurchaseStorage;
import app.holders.SharedPreferenceManagerHolder;
import app.inject.LazyValue;

/**
 * Buys the subscription through Google Play Billing, then keeps the purchase, marks the user
 * subscribed and logs the purchase.
 */
public final class InAppBilling {
    /** The subscription products, as restorePurchase knows them; the first one offered is sold. */
    public static final List<String> PRODUCT_IDS =
            Arrays.asList("twelwe_weeks", "half_year", "one_week", "triale_twetve_weeks");

    /**
     * Used to open the shared preferences file the purchase is stored in.
     */
    public final Context context;
    /**
     * Its get is called only in completePurchase.
     */
    public final LazyValue<AnalyticsLogger> analyticsLogger;
    /** The details of the products the store offers, from the last query. */
    public final ArrayList<h_2> productDetails = new ArrayList<>();
    private final BillingClient billingClient;
    /**
     * The product whose flow launch last opened. completePurchase prices every purchase in an
     * update from it, and it stays null until a flow has been launched.
     */
    private h_2 pendingProduct;
    /**
     * Set by each purchase call and cleared before it runs, so one call runs its callback at most
     * once.
     */
    private Runnable onPurchased;

    public InAppBilling(Context context, LazyValue<AnalyticsLogger> analyticsLogger) {
        this.context = context;
        this.analyticsLogger = analyticsLogger;
        // Every purchase update from the store arrives in onPurchasesUpdated, whichever flow
        // caused it.
        this.billingClient = BillingClient.newBuilder(context)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
    }

    /**
     * Launches the subscription purchase. onPurchased runs on the main thread once a completed
     * purchase was saved, marked and logged; an unpaid or cancelled purchase never calls it.
     */
    public void purchase(Activity activity, Runnable onPurchased) {
        this.onPurchased = onPurchased;
        // A new connection is started on every purchase call. The query and the launch run only
        // after setup reports OK; a failed setup or a disconnect ends the attempt silently and
        // leaves onPurchased unrun.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                billingClient.queryProductDetailsAsync(PRODUCT_IDS, BillingClient.ProductType.SUBS, (result, details) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        return;
                    }
                    // Clearing first keeps details from an earlier query from being offered again.
                    productDetails.clear();
                    productDetails.addAll(details);
                    launch(activity);
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Launches the flow for the first offered product that has a priced offer. */
    private void launch(Activity activity) {
        // If no product qualifies, no flow opens, and onPurchased is kept but never run.
        for (h_2 product : productDetails) {
            if (product.g != null && !product.g.isEmpty() && !product.g.get(0).a.a.isEmpty()) {
                // Remembered before launching, so the later update can price the purchase.
                pendingProduct = product;
                billingClient.launchBillingFlow(activity, product, product.g.get(0).getOfferToken());
                return;
            }
        }
    }

    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Unpaid, cancelled or failed: nothing is kept.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // 1 is Purchase.PurchaseState.PURCHASED, so pending purchases are skipped. Every
            // purchased entry is completed with the same pendingProduct.
            if (purchase.getPurchaseState() == 1 && pendingProduct != null) {
                completePurchase(purchase, pendingProduct);
            }
        }
    }

    private void completePurchase(Purchase purchase, h_2 product) {
        // The price comes from pendingProduct, not from the purchase.
        h_2.b_2 price = product.g.get(0).a.a.get(0);
        SharedPreferences preferences = context.getSharedPreferences(SharedPreferenceManagerHolder.PREFS_NAME, Context.MODE_PRIVATE);
        PurchaseStorage storage = new PurchaseStorage(preferences);
        // Formats in UTC whatever the device's zone is; the Z is a quoted literal, not a zone
        // pattern.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));

        PurchaseRecord record = new PurchaseRecord();
        record.setPurchaseToken(purchase.getPurchaseToken());
        record.setOrderId(purchase.getOrderId());
        record.setPurchaseTime(purchase.getPurchaseTime());
        record.setPurchaseDateUtc(utc.format(new Date(purchase.getPurchaseTime())));
        record.setSummaPay(price.getFormattedPrice());
        record.setLanguage(Locale.getDefault().getLanguage());
        // Empty when no country has been stored under key.country.
        record.setCountry(preferences.getString("key.country", ""));
        record.setProducts(purchase.a());
        storage.savePurchase(record);
        storage.markSubscribed();

        // Micros become a decimal with scale 6 and then lose trailing zeros: 4990000 micros gives
        // 4.990000, then 4.99.
        analyticsLogger.get().createPurchaseEvent(
                BigDecimal.valueOf(price.getPriceAmountMicros(), 6).stripTrailingZeros(),
                Currency.getInstance(price.getPriceCurrencyCode()));
        acknowledge(purchase);

        // Read and cleared before running, so a second purchased entry in the same update, or a
        // later update, does not run the callback again.
        Runnable callback = onPurchased;
        onPurchased = null;
        if (callback != null) {
            callback.run();
        }
    }

    /** Acknowledges a purchase with the store. */
    public void acknowledge(Purchase purchase) {
        // The acknowledgement's result is not inspected.
        billingClient.acknowledgePurchase(purchase.getPurchaseToken(), result -> {
        });
    }
}
