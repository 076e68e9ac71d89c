/*
 * Handles the three broadcast actions the hydration reminders depend on. RESET zeroes the stored
 * "waterDrunkMl" count in the "WaterDrinking" preferences and cancels notification 0.
 * BOOT_COMPLETED reschedules reminders through SettingsStore. REMINDER goes on only when
 * onboarding is done, the daily goal is not met and the current minute lies in the configured
 * window. It then either fires the reminder pending intent while the activity is resumed, or posts
 * notification 0 showing progress toward the goal.
 */
package com.quarenex.waterdrinking.app;

import model.Settings;
import model.VolumeUnit;

import kotlin.NoWhenBranchMatchedException;

import app.util.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

import logging.LoggerHolder;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import log.Logger;

import com.quarenex.waterdrinking.R;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.time.LocalTime;

public final class ReminderReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();

        if (action != null) {
            // The hash is compared first and equals confirms it, so an unrelated action with a
            // colliding hash falls through and does nothing.
            int hashCode = action.hashCode();

            if (hashCode != 1710033295) {
                if (hashCode != 798292259) {
                    if (hashCode == -919164622 && action.equals("com.quarenex.waterdrinking.RESET")) {
                        // apply writes asynchronously. Cancelling id 0 removes the reminder
                        // notification posted below with the same id.
                        context.getSharedPreferences("WaterDrinking", Context.MODE_PRIVATE).edit().putInt("waterDrunkMl", 0).apply();
                        NotificationManagerCompat.from(context).cancel(0);
                    }
                } else if (action.equals("android.intent.action.BOOT_COMPLETED")) {
                    SettingsStore.scheduleReminders(context);
                }
            } else if (action.equals("com.quarenex.waterdrinking.REMINDER")) {
                // Before onboarding the receiver logs with no arguments and returns, so no
                // reminder appears.
                if (!context.getSharedPreferences("WaterDrinking", Context.MODE_PRIVATE).getBoolean("didOnboarding", false)) {
                    Logger logger = LoggerHolder.logger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger.log(args);
                    return;
                }
                int waterDrunk = context.getSharedPreferences("WaterDrinking", Context.MODE_PRIVATE).getInt("waterDrunkMl", 0);
                Settings settings = SettingsStore.load(context);

                // The goal counts as met at equality, so 2000 ml drunk against a 2000 ml goal
                // stops the reminder.
                if (waterDrunk >= settings.goal) {
                    Logger logger = LoggerHolder.logger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger.log(args);
                    return;
                }
                // Minute of the day from 0 to 1439, so 14:30 gives 870.
                int currentMinute = LocalTime.now().toSecondOfDay() / 60;
                int startsAt = settings.startMinute;
                int endsAt = settings.endMinute;
                boolean isInInterval;

                // The reminder window may wrap past midnight
                if (startsAt < endsAt) {
                    isInInterval = currentMinute >= startsAt && currentMinute < endsAt;
                } else {
                    // With a start of 1320 (22:00) and an end of 360 (06:00), 23:00 gives 1380 and
                    // is inside, while 12:00 gives 720 and is outside. Equal bounds also land here
                    // and count every minute as inside.
                    isInInterval = currentMinute < endsAt || currentMinute >= startsAt;
                }
                if (!isInInterval) {
                    return;
                }
                // While the activity is resumed, the reminder intent is sent instead of posting a
                // notification. A cancelled intent is rethrown unchecked.
                if (WaterDrinkingActivity.resumed) {
                    try {
                        SettingsStore.reminderIntent(context).send();
                    } catch (PendingIntent.CanceledException e) {
                        throw sneakyThrow(e);
                    }
                    return;
                }

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "reminder_channel");
                notificationBuilder.setContentTitle(context.getString(R.string.goal_not_reached));
                Settings unitSettings = SettingsStore.load(context);
                double shownWaterDrunk = context.getSharedPreferences("WaterDrinking", Context.MODE_PRIVATE).getInt("waterDrunkMl", 0);
                double shownWaterGoal = SettingsStore.load(context).goal;
                VolumeUnit unit = unitSettings.unit;
                VolumeUnit ozUnit = VolumeUnit.OZ;
                String amountFormat;

                if (unit == ozUnit) {
                    double mlToOz = 0.03519508;
                    // Only the displayed numbers are converted. With 1500 ml drunk of a 2000 ml
                    // goal, the text reads "52.8/70.4 oz".
                    shownWaterDrunk *= mlToOz;
                    shownWaterGoal *= mlToOz;
                }
                // Ordinal 0 formats whole ml and ordinal 1 formats oz with one decimal. Any other
                // unit throws NoWhenBranchMatchedException.
                int ordinal = unit.ordinal();
                if (ordinal == 0) {
                    amountFormat = "%.0f/%.0f ml";
                } else if (ordinal == 1) {
                    amountFormat = "%.1f/%.1f oz";
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                // String.format uses the default locale, so the decimal separator follows the
                // device setting.
                notificationBuilder.setContentText(String.format(amountFormat, shownWaterDrunk, shownWaterGoal));

                Settings progressSettings = SettingsStore.load(context);
                int progressWaterDrunk = context.getSharedPreferences("WaterDrinking", Context.MODE_PRIVATE).getInt("waterDrunkMl", 0);

                // The progress bar always counts in ml, whatever unit the text shows.
                notificationBuilder.setProgress(progressSettings.goal, progressWaterDrunk, false);
                notificationBuilder.setSmallIcon(com.quarenex.waterdrinking.R.drawable.water_small);
                // The action button fires the same reminder intent that is sent while the activity
                // is resumed.
                notificationBuilder.addAction(com.quarenex.waterdrinking.R.drawable.water_small,
                        context.getString(R.string.drink_not_reached), SettingsStore.reminderIntent(context));
                notificationBuilder.setCategory(NotificationCompat.CATEGORY_REMINDER);
                notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

                Intent activityIntent = new Intent(context, WaterDrinkingActivity.class);
                activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Tapping the notification opens WaterDrinkingActivity in a new task. Request code
                // 0 is used with an immutable pending intent.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, activityIntent,
                        PendingIntent.FLAG_IMMUTABLE);
                Intrinsics.checkNotNullExpressionValue(contentIntent, "getActivity(...)");

                notificationBuilder.setContentIntent(contentIntent);
                notificationBuilder.setAutoCancel(true);

                // Without the POST_NOTIFICATIONS grant nothing is posted and no error is raised.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                    Notification notification = notificationBuilder.build();
                    // Posted with tag null and id 0.
                    notificationManager.notify(0, notification);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked at runtime, so the original exception is thrown as it is. The
        // RuntimeException return type only lets callers write "throw"; the method never returns.
        throw (T) throwable;
    }
}
