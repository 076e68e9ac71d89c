// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: a banner view that
// requests ads and never fills, with only the members that the app calls.
package com.google.android.gms.ads;

/** Why an ad did not load. */
public final class LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
