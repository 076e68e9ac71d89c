// Stand-in for the User Messaging Platform (UMP) consent SDK, which no registry serves: there is
// no consent server here, so every request is answered that no consent form is required.
package com.google.android.ump;

import android.app.Activity;

/** The user's consent status, and how to update it. */
public interface ConsentInformation {
    int NOT_REQUIRED = 1;

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener);

    int getConsentStatus();

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
