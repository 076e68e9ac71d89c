/*
 * Handles a failed consent-status request by logging its error code and message. Nothing is
 * stored, so no consent status is kept from this attempt.
 */
package consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.lang.ref.WeakReference;

import ads.AdManager;
import log.Logger;

/** The consent request failed: it is logged. */
public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final WeakReference<WaterDrinkingActivity> activity;
    /**
     * Weak references don't keep the activity or the ad manager from being garbage collected.
     */
    public final WeakReference<AdManager> adManager;

    public ConsentInfoFailureListener(int kind, WeakReference<WaterDrinkingActivity> activity,
            WeakReference<AdManager> adManager) {
        this.kind = kind;
        this.activity = activity;
        this.adManager = adManager;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Logger.log("consent failed", error.getErrorCode(), error.getMessage());
    }
}
