/*
 * Reads and writes the user's settings as int entries in private preferences, storing enums by
 * ordinal, and schedules the app's alarms from them. scheduleReminders calls load, so settings
 * must be saved before it runs for a new interval to count.
 */
package app.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.quarenex.waterdrinking.app.ReminderReceiver;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.util.Calendar;

import model.Settings;
import model.ReminderInterval;
import model.VolumeUnit;

/**
 * Keeps the settings in the app's preferences file "WaterDrinking", beside the day's intake, and
 * schedules the reminder alarms from them.
 */
public final class SettingsStore {
    public static final String REMINDER = "com.quarenex.waterdrinking.REMINDER";
    public static final String RESET = "com.quarenex.waterdrinking.RESET";

    private SettingsStore() {
    }

    public static Settings load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("WaterDrinking", Context.MODE_PRIVATE);
        Settings defaults = Settings.DEFAULT;
        // Missing keys fall back to Settings.DEFAULT; a stored ordinal outside an enum's range
        // makes the values() lookup throw ArrayIndexOutOfBoundsException.
        return new Settings(
                VolumeUnit.values()[prefs.getInt("unit", defaults.unit.ordinal())],
                prefs.getInt("goal", defaults.goal),
                prefs.getInt("amount", defaults.amount),
                prefs.getInt("startMinute", defaults.startMinute),
                prefs.getInt("endMinute", defaults.endMinute),
                ReminderInterval.values()[prefs.getInt("interval", defaults.interval.ordinal())]);
    }

    public static void save(Context context, Settings settings) {
        // apply writes to disk in the background, but a load right after already sees the new
        // values, since both go through the same in-memory preferences.
        context.getSharedPreferences("WaterDrinking", Context.MODE_PRIVATE).edit()
                .putInt("unit", settings.unit.ordinal())
                .putInt("goal", settings.goal)
                .putInt("amount", settings.amount)
                .putInt("startMinute", settings.startMinute)
                .putInt("endMinute", settings.endMinute)
                .putInt("interval", settings.interval.ordinal())
                .apply();
    }

    /**
     * Replaces the alarms: REMINDER every interval from one interval on, and RESET every day at
     * the next midnight. The receiver decides whether a reminder falls inside the window.
     */
    public static void scheduleReminders(Context context) {
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        // Multiplying by a long keeps large intervals from overflowing; 30 minutes gives 1,800,000
        // ms, and the first reminder then fires 30 minutes from now.
        long interval = load(context).interval.minutes * 60_000L;
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval,
                broadcast(context, REMINDER));
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Today's 00:00 plus one day is always the next midnight: called at 22:15 on the 3rd, the
        // first reset fires at 00:00 on the 4th.
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, midnight.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                broadcast(context, RESET));
    }

    /** Opens the app with the add-drink dialog. */
    public static PendingIntent reminderIntent(Context context) {
        Intent intent = new Intent(context, WaterDrinkingActivity.class)
                .putExtra("open_add_drink_dialog", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 1 with FLAG_UPDATE_CURRENT keeps one pending intent whose extras are
        // refreshed, and SINGLE_TOP reuses the activity when it is already on top.
        return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static PendingIntent broadcast(Context context, String action) {
        Intent intent = new Intent(context, ReminderReceiver.class).setAction(action);
        // Both broadcasts share request code 0 but differ by action, so REMINDER and RESET are
        // separate alarms, and scheduling again replaces each one.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
