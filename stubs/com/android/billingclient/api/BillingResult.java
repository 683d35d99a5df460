package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing 7.x BillingResult: the response code of a billing call.
 */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    /**
     * The library builds results through newBuilder. Here only this package can.
     */
    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
