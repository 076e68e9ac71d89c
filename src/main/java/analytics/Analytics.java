/*
 * Turns alternating keys and values into a Bundle and passes it to Firebase Analytics under the
 * event name.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics events: each is logged with its parameters as name and value pairs. */
public final class Analytics {
    /** Set by the activity when it is created; events before that are dropped. */
    public static FirebaseAnalytics firebaseAnalytics;

    private Analytics() {
    }

    public static void logEvent(String event, Object... keysAndValues) {
        Bundle params = new Bundle();
        if (keysAndValues != null) {
            // Pairs are read two at a time, and a trailing key without a value is dropped.
            // Example: ("a", 1, "b") logs only a as "1". String.valueOf turns a null value into
            // the text "null".
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                params.putString(String.valueOf(keysAndValues[i]), String.valueOf(keysAndValues[i + 1]));
            }
        }
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(event, params);
        }
    }
}
