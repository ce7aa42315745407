package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play Billing's PurchasesResponseListener.
 */
public interface i_2 {
    void a(BillingResult billingResult, List list);
}
