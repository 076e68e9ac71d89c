/*
 * Runs when consent information has been updated. It copies the activity's ConsentInformation onto
 * the application object, counts a session, and logs the status.
 */
package consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.lang.ref.WeakReference;

import ads.AdManager;
import common.AppHolder;
import log.Logger;

/** The consent status arrived: the app keeps it, so that banners are requested only when allowed. */
public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final WeakReference<WaterDrinkingActivity> activity;
    public final WeakReference<AdManager> adManager;
    public final Context context;
    public final int kind;

    public ConsentInfoSuccessListener(WeakReference<WaterDrinkingActivity> activity, WeakReference<AdManager> adManager,
            WaterDrinkingActivity caller, int kind) {
        this.activity = activity;
        this.adManager = adManager;
        // Only the application context is kept, so this field doesn't hold on to the activity.
        this.context = caller.getApplicationContext();
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        WaterDrinkingActivity current = activity.get();
        // Either target may have been collected before the callback arrives; in that case nothing
        // is stored or counted.
        if (current == null || adManager.get() == null) {
            return;
        }
        // It is stored on the application object so that it outlives the activity that asked for
        // it.
        AppHolder.get().consentInformation = current.consentInformation;
        AdManager.sessionCount++;
        Logger.log("consent", current.consentInformation.getConsentStatus());
    }
}
