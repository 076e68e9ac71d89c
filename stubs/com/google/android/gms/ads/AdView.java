// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: a banner view that
// requests ads and never fills, with only the members that the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner ad view. */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
