// Stand-in for the User Messaging Platform (UMP) consent SDK, which no registry serves: there is
// no consent server here, so every request is answered that no consent form is required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** One consent status per process; with no consent server it is NOT_REQUIRED once asked for. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation() {
                private int status;

                @Override
                public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                        OnConsentInfoUpdateSuccessListener successListener,
                        OnConsentInfoUpdateFailureListener failureListener) {
                    // Params are ignored, no server is asked and failureListener is never called,
                    // unlike the real SDK, which can report a FormError.
                    status = NOT_REQUIRED;
                    activity.runOnUiThread(successListener::onConsentInfoUpdateSuccess);
                }

                @Override
                public int getConsentStatus() {
                    return status;
                }

                @Override
                public boolean canRequestAds() {
                    return status == NOT_REQUIRED;
                }
            };
        }
        return consentInformation;
    }
}
