package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play Billing's ProductDetails, read from the store's product JSON: c = the
 * product id, g = the subscription offers (d_2), each with its pricing phases (d_2.a.a, of b_2).
 */
public final class h_2 {
    public final String c;
    public final String d;
    public final List<d_2> g;

    public h_2(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        // Real ProductDetails throws IllegalArgumentException when productId or type is empty;
        // this stub accepts an empty id or type.
        this.c = json.optString("productId");
        this.d = json.optString("type");
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            this.g = null;
        } else {
            this.g = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                g.add(new d_2(offers.getJSONObject(i)));
            }
        }
    }

    /** SubscriptionOfferDetails: a = its pricing phases. */
    public static final class d_2 {
        public final c_2 a;
        private final String offerToken;

        d_2(JSONObject json) throws JSONException {
            this.offerToken = json.optString("offerIdToken");
            this.a = new c_2(json.optJSONArray("pricingPhases"));
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    /** PricingPhases: a = the list of phases. */
    public static final class c_2 {
        public final List<b_2> a = new ArrayList<>();

        c_2(JSONArray phases) throws JSONException {
            if (phases != null) {
                for (int i = 0; i < phases.length(); i++) {
                    a.add(new b_2(phases.getJSONObject(i)));
                }
            }
        }
    }

    /** PricingPhase. */
    public static final class b_2 {
        private final JSONObject json;

        b_2(JSONObject json) {
            this.json = json;
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }
    }
}
