// Stand-in for the User Messaging Platform (UMP) consent SDK, which no registry serves: there is
// no consent server here, so every request is answered that no consent form is required.
package com.google.android.ump;

/** The parameters of a consent information request; the app sends the defaults. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
