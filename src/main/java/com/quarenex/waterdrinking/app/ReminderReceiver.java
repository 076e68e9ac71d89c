package com.quarenex.waterdrinking.app;

import model.Settings;
import model.VolumeUnit;

import kotlin.NoWhenBranchMatchedException;

import app.util.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

import logging.LoggerHolder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import log.Logger;

import com.quarenex.waterdrinking.R;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.time.LocalTime;
import java.util.Arrays;

/**
 * Handles three actions. REMINDER posts or forwards a reminder, RESET zeroes waterDrunkMl and
 * BOOT_COMPLETED reschedules. A null or unknown action does nothing.
 */
public final class ReminderReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();

        if (action != null) {
            // The hash only picks a branch. Each branch still compares the full string, so a
            // collision cannot run the wrong action.
            int hashCode = action.hashCode();

            if (hashCode != 1710033295) {
                if (hashCode != 798292259) {
                    if (hashCode == -919164622 && action.equals("com.quarenex.waterdrinking.RESET")) {
                        // Clears the stored intake and cancels the notification with tag null and
                        // id 0, which is the same id the reminder is posted under.
                        context.getSharedPreferences("WaterDrinking", 0).edit().putInt("waterDrunkMl", 0).apply();
                        NotificationManagerCompat.from(context).cancel(0);
                    }
                } else if (action.equals("android.intent.action.BOOT_COMPLETED")) {
                    SettingsStore.scheduleReminders(context);
                }
            } else if (action.equals("com.quarenex.waterdrinking.REMINDER")) {
                // Before onboarding, reminders are logged and dropped.
                if (!context.getSharedPreferences("WaterDrinking", 0).getBoolean("didOnboarding", false)) {
                    Logger logger = LoggerHolder.logger;
                    Object[] objArr = new Object[0];
                    logger.getClass();
                    Logger.log(objArr);
                    return;
                }
                int waterDrunk = context.getSharedPreferences("WaterDrinking", 0).getInt("waterDrunkMl", 0);
                Settings progressStyle = SettingsStore.load(context);

                // No reminder once the goal is reached or passed.
                if (waterDrunk >= progressStyle.goal) {
                    Logger logger = LoggerHolder.logger;
                    Object[] objArr = new Object[0];
                    logger.getClass();
                    Logger.log(objArr);
                    return;
                }
                // Minutes since midnight, from 0 to 1439.
                int currentTime = LocalTime.now().toSecondOfDay() / 60;
                int startsAt = progressStyle.startMinute;
                int endsAt = progressStyle.endMinute;
                boolean isInInterval;

                // The reminder window may wrap past midnight
                if (startsAt < endsAt) {
                    // For example, with 480 to 1320, 08:00 (480) is in and 22:00 (1320) is out.
                    isInInterval = currentTime >= startsAt && currentTime < endsAt;
                } else {
                    // For example, with 1320 to 360, 23:30 (1410) and 05:00 (300) are in. An equal
                    // start and end lands here and matches every minute.
                    isInInterval = currentTime < endsAt || currentTime >= startsAt;
                }
                if (!isInInterval) {
                    return;
                }
                // While the activity is resumed, the reminder PendingIntent is sent directly and
                // no notification is posted.
                if (WaterDrinkingActivity.resumed) {
                    try {
                        SettingsStore.reminderIntent(context).send();
                    } catch (PendingIntent.CanceledException e) {
                        // CanceledException is checked, and it is rethrown unchanged without a
                        // throws clause.
                        throw sneakyThrow(e);
                    }
                    return;
                }

                NotificationCompat.Builder notificationBuilderAttempt = new NotificationCompat.Builder(context, "reminder_channel");
                notificationBuilderAttempt.setContentTitle(context.getString(R.string.goal_not_reached));
                Settings progressStyleAttempt = SettingsStore.load(context);
                double waterDrunkAttempt = context.getSharedPreferences("WaterDrinking", 0).getInt("waterDrunkMl", 0);
                double waterGoalAttempt = SettingsStore.load(context).goal;
                VolumeUnit outputUnit = progressStyleAttempt.unit;
                VolumeUnit inputUnit = VolumeUnit.OZ;
                String unitText;

                // Stored amounts are in ml. For OZ both values are scaled, e.g. 2000 ml ×
                // 0.03519508 ≈ 70.4, shown by "%.1f".
                if (outputUnit == inputUnit) {
                    double conversionRateAttempt = 0.03519508;
                    waterDrunkAttempt *= conversionRateAttempt;
                    waterGoalAttempt *= conversionRateAttempt;
                }
                // Ordinal 0 formats whole ml and ordinal 1 formats oz with one decimal. Any other
                // unit throws NoWhenBranchMatchedException.
                int ordinal = outputUnit.ordinal();
                if (ordinal == 0) {
                    unitText = "%.0f/%.0f ml";
                } else if (ordinal == 1) {
                    unitText = "%.1f/%.1f oz";
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                notificationBuilderAttempt.setContentText(String.format(unitText, Arrays.copyOf(
                        new Object[] { waterDrunkAttempt, waterGoalAttempt }, 2)));

                Settings progressStyle2 = SettingsStore.load(context);
                int waterDrunk2 = context.getSharedPreferences("WaterDrinking", 0).getInt("waterDrunkMl", 0);

                notificationBuilderAttempt.setProgress(progressStyle2.goal, waterDrunk2, false);
                notificationBuilderAttempt.setSmallIcon(com.quarenex.waterdrinking.R.drawable.water_small);
                notificationBuilderAttempt.addAction(com.quarenex.waterdrinking.R.drawable.water_small,
                        context.getString(R.string.drink_not_reached), SettingsStore.reminderIntent(context));
                notificationBuilderAttempt.setCategory("reminder");
                notificationBuilderAttempt.setVisibility(1);

                Intent intentAttempt = new Intent(context, WaterDrinkingActivity.class);
                intentAttempt.setFlags(268435456);
                PendingIntent contentIntentAttempt = PendingIntent.getActivity(context, 0, intentAttempt,
                        67108864);
                Intrinsics.checkNotNullExpressionValue(contentIntentAttempt, "getActivity(...)");

                notificationBuilderAttempt.setContentIntent(contentIntentAttempt);
                notificationBuilderAttempt.setAutoCancel(true);

                // The notification is posted only when the POST_NOTIFICATIONS check returns 0;
                // otherwise this reminder shows nothing.
                if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                    NotificationManagerCompat notificationManagerAttempt = NotificationManagerCompat.from(context);
                    Notification notificationAttempt = notificationBuilderAttempt.build();
                    // Posted with tag null and id 0.
                    notificationManagerAttempt.notify(0, notificationAttempt);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original exception escapes as is. The declared return
        // type only lets callers write throw.
        throw (T) throwable;
    }
}
