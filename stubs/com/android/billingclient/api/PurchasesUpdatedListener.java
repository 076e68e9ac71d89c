// Stand-in for Google Play Billing, which no registry serves: there is no store here, so nothing
// can be bought and every query answers that nothing is owned.
package com.android.billingclient.api;

import java.util.List;

/** Hears how a purchase flow ended. */
public interface PurchasesUpdatedListener {
    /**
     * The real listener receives Purchase objects, not product ID strings.
     */
    void onPurchasesUpdated(BillingResult result, List<String> purchasedProducts);
}
