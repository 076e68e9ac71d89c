/*
 * Logs how a banner request ended: the ad unit id on success, or the error code and message from
 * LoadAdError on failure.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import core.App;
import log.Logger;

/** Hears how the banner's request ended. */
public final class BannerAdListener extends AdListener {
    public final AdView adView;
    public final App application;

    public BannerAdListener(AdView adView, App application) {
        this.adView = adView;
        this.application = application;
    }

    @Override
    public void onAdLoaded() {
        Logger.log("banner loaded", adView.getAdUnitId());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failure is only logged here, and no retry or fallback starts from this listener.
        Logger.log("banner failed", error.getCode(), error.getMessage());
    }
}
