/*
 * Checks and buys the "premium" purchase through BillingClient, building a new client on every
 * call: isPremium looks for that id among the purchases it reports, and purchase launches the flow
 * for that id.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;

import log.Logger;

/** The app's one purchase, which removes the ads. */
public final class PurchaseUtils {
    public static final String PREMIUM = "premium";

    private PurchaseUtils() {
    }

    public static boolean isPremium(Context context) {
        return BillingClient.newBuilder(context).build().queryPurchases().contains(PREMIUM);
    }

    /** Opens the purchase flow; how it ended is logged, and the next check of isPremium tells. */
    public static void purchase(Activity activity) {
        BillingClient client = BillingClient.newBuilder(activity)
                .setListener((result, purchased) -> Logger.log("purchase", result.getResponseCode(), purchased))
                .build();
        client.launchBillingFlow(activity, PREMIUM);
    }
}
