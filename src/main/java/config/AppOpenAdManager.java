/*
 * Decides, each time the app returns to the front, whether it is still ad-free, from an expiry
 * time kept in the "AppOpenAd" preferences file.
 */
package config;

import android.app.Activity;
import android.content.SharedPreferences;

import log.Logger;

/**
 * Shows an app-open ad when the app comes to the front, unless the app is ad-free until an
 * expiry date that the upgrade app reported. There is no ad network here, so no ad is ever loaded.
 */
public final class AppOpenAdManager {
    public static AppOpenAdManager instance;

    private final SharedPreferences prefs;

    public AppOpenAdManager(Activity activity) {
        // The application context keeps the preferences usable after the activity is gone; mode 0
        // is private.
        this.prefs = activity.getApplicationContext().getSharedPreferences("AppOpenAd", 0);
    }

    public void showAd(Activity activity) {
        // A missing entry reads as 0, which any current time passes, so without a stored expiry
        // the ad-free branch is skipped.
        if (System.currentTimeMillis() < prefs.getLong("expireDate", 0L)) {
            Logger.log("ad-free until", prefs.getLong("expireDate", 0L));
            return;
        }
        Logger.log("no app-open ad loaded");
    }

    public void setExpireDate(long millis) {
        // apply writes to disk in the background, and a later showAd in this process already reads
        // the new value.
        prefs.edit().putLong("expireDate", millis).apply();
    }
}
