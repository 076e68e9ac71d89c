// Stand-in for the User Messaging Platform (UMP) consent SDK, which no registry serves: there is
// no consent server here, so every request is answered that no consent form is required.
package com.google.android.ump;

/** Why a consent request failed. */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
