// Stand-in for Google Sign-In, which no registry serves: there is no account server here, so no
// one is ever signed in unless a test records an account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    private static String signedInAccount;

    private GoogleSignIn() {
    }

    /** The signed-in account's name, or null. */
    public static synchronized String getLastSignedInAccount(Context context) {
        // Ignores the context; Google Sign-In's real call returns a GoogleSignInAccount.
        return signedInAccount;
    }

    /** Records an account as signed in; only tests call this. */
    public static synchronized void recordSignInForTest(String account) {
        signedInAccount = account;
    }
}
