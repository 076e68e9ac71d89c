/*
 * Exposes two yes/no answers through the content-provider query API; the write operations do
 * nothing and report no change.
 */
package provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import billing.PurchaseUtils;

/**
 * Answers other apps' questions about this one, one row with one column "value" (1 yes, 0 no):
 * code 1 whether the user is signed in, code 2 whether the user has paid. An app registers its
 * URIs for those codes on uriMatcher.
 */
public class BaseProvider extends ContentProvider {
    /**
     * This matcher is static and shared by every provider instance; a URI registered on it with a
     * code that has no case below gets a null cursor.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        // There is nothing to load up front; returning true tells the system the provider started.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean answer;
        // Unregistered URIs match NO_MATCH (-1) and fall through to the default, which returns
        // null. Projection, selection and sort order are ignored.
        switch (uriMatcher.match(uri)) {
            case 1:
                answer = GoogleSignIn.getLastSignedInAccount(getContext()) != null;
                break;
            case 2:
                answer = PurchaseUtils.isPremium(getContext());
                break;
            default:
                return null;
        }
        // A yes answer yields one row whose value column holds 1; a no answer yields 0.
        MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
        cursor.addRow(new Object[]{answer ? 1 : 0});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
