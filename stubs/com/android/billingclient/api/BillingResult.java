// Stand-in for Google Play Billing, which no registry serves: there is no store here, so nothing
// can be bought and every query answers that nothing is owned.
package com.android.billingclient.api;

/** The answer to a billing request. */
public final class BillingResult {
    /**
     * Only a code here, unlike the real class with its getDebugMessage.
     */
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
