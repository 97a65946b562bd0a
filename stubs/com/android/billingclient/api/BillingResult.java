// Stands in for Play Billing's BillingResult: a response code and a debug message.
package com.android.billingclient.api;

public class BillingResult {
    private final int code;
    private final String message;

    public BillingResult(int responseCode, String debugMessage) { code = responseCode; message = debugMessage; }
    public int getResponseCode() { return code; }
    public String getDebugMessage() { return message; }
}
