/*
 * Start-up of the application. It sets the static instance, increments a persisted launch counter,
 * creates the shared host and data provider, and registers the reminder notification channel.
 */
package core;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.quarenex.waterdrinking.R;

import app.util.SettingsStore;
import billing.PurchaseUtils;
import host.HostActivity;

/** The application: counts launches and creates the reminder notification channel. */
public class App extends Application {
    /** Launches before this one; 0 on a new install. */
    public static int launchCount;

    private static App instance;

    /** The consent status once the activity has asked for it. */
    public ConsentInformation consentInformation;
    public boolean adLoading;

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything created below that calls App.get or AppHolder.get sees this
        // instance.
        instance = this;
        SharedPreferences prefs = getSharedPreferences("App", Context.MODE_PRIVATE);
        // The value read here doesn't count this launch. The first launch reads 0 and stores 1;
        // the third reads 2 and stores 3.
        launchCount = prefs.getInt("launchCount", 0);
        prefs.edit().putInt("launchCount", launchCount + 1).apply();
        AppContainer.host = new HostActivity(this);
        // The supplier runs SettingsStore.load each time getData is called, not here.
        DataProvider.instance = new DataProvider(() -> SettingsStore.load(this));
        NotificationChannel channel = new NotificationChannel("reminder_channel", getString(R.string.reminder_title),
                NotificationManager.IMPORTANCE_DEFAULT);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }

    /** Ads are shown to users who have not bought the app. */
    public boolean isAdsReady() {
        // While the app is not premium, ads are ready.
        return !PurchaseUtils.isPremium(this);
    }
}
