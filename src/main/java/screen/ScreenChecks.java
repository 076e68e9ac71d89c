/*
 * Static helper that reports whether an activity's current configuration is landscape; every other
 * orientation value counts as not landscape.
 */
package screen;

import android.app.Activity;
import android.content.res.Configuration;

public final class ScreenChecks {
    private ScreenChecks() {
    }

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
