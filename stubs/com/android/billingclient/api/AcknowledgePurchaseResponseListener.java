package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing 7.x AcknowledgePurchaseResponseListener.
 */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
