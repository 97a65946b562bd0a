// Stands in for Play Billing's BillingResult: a response code.
package com.android.billingclient.api;

public class BillingResult {
    private final int code;

    /**
     * Holds only the code; the real BillingResult also carries a debug message.
     */
    public BillingResult(int responseCode) { code = responseCode; }
    public int getResponseCode() { return code; }
}
