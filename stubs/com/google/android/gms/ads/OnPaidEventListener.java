// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: a banner view that
// requests ads and never fills, with only the members that the app calls.
package com.google.android.gms.ads;

/** Hears what a shown ad earned; with no ad shown it is never called. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
