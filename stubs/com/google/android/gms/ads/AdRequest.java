// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: a banner view that
// requests ads and never fills, with only the members that the app calls.
package com.google.android.gms.ads;

/** One ad request; the app sends it without targeting. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
