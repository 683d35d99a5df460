package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing 7.x BillingClientStateListener.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
