// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: a banner view that
// requests ads and never fills, with only the members that the app calls.
package com.google.android.gms.ads;

/** Hears how a banner's request ends. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
