// Stand-in for Google Play Billing, which no registry serves: there is no store here, so nothing
// can be bought and every query answers that nothing is owned.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponseCode() {
        }
    }

    /** What the store reports as owned: empty, unless a test has recorded a purchase. */
    private static final List<String> OWNED = new ArrayList<>();

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is dropped here; the real builder keeps it to reach the Play Store.
        return new Builder();
    }

    /** Sets what the store reports as owned; only tests call this. */
    public static synchronized void setPurchasesForTest(String... productIds) {
        OWNED.clear();
        OWNED.addAll(java.util.Arrays.asList(productIds));
    }

    /** Starts the purchase of productId: with no store to pay, it ends at once, unpaid. */
    public BillingResult launchBillingFlow(Activity activity, String productId) {
        BillingResult result = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE);
        if (listener != null) {
            // Called before launchBillingFlow returns; the real client reports only when the
            // user's purchase flow ends.
            listener.onPurchasesUpdated(result, null);
        }
        return result;
    }

    /** The products owned. */
    public List<String> queryPurchases() {
        synchronized (BillingClient.class) {
            return Collections.unmodifiableList(new ArrayList<>(OWNED));
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
