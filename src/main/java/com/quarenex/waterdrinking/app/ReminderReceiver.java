package com.quarenex.waterdrinking.app;

import model.ProgressStyle;
import model.VolumeUnit;

import errors.InvalidUnitException;

import G.D_2;
import G.NotificationManagerCompat;
import G.O_2;
import G.S_2;

import H.h_2;

import scheduling.ReminderScheduler;

import Q4.Intrinsics;

import logging.LoggerHolder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.core.app.NotificationCompat;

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
        Intrinsics.e(context, "context");
        Intrinsics.e(intent, "intent");
        String action = intent.getAction();

        if (action != null) {
            // The hash only picks a branch. Each branch still compares the full string, so a
            // collision cannot run the wrong action.
            int hashCode = action.hashCode();

            if (hashCode != -405534300) {
                if (hashCode != 798292259) {
                    if (hashCode == 1653909821 && action.equals("com.quarenex.waterdrinking.RESET")) {
                        // Clears the stored intake and cancels the notification with tag null and
                        // id 0, which is the same id the reminder is posted under.
                        context.getSharedPreferences("WaterDrinking", 0).edit().putInt("waterDrunkMl", 0).apply();
                        new NotificationManagerCompat(context).b.cancel(null, 0);
                    }
                } else if (action.equals("android.intent.action.BOOT_COMPLETED")) {
                    ReminderScheduler.reschedule(context);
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
                ProgressStyle progressStyle = ReminderScheduler.loadSettings(context);

                // No reminder once the goal is reached or passed.
                if (waterDrunk >= progressStyle.goalMl) {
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
                        ReminderScheduler.reminderIntent(context).send();
                    } catch (PendingIntent.CanceledException e) {
                        // CanceledException is checked, and it is rethrown unchanged without a
                        // throws clause.
                        throw sneakyThrow(e);
                    }
                    return;
                }

                D_2 notificationBuilderAttempt = new D_2(context, "reminder_channel");
                notificationBuilderAttempt.e = D_2.c(context.getString(R.string.goal_not_reached));
                ProgressStyle progressStyleAttempt = ReminderScheduler.loadSettings(context);
                double waterDrunkAttempt = context.getSharedPreferences("WaterDrinking", 0).getInt("waterDrunkMl", 0);
                double waterGoalAttempt = ReminderScheduler.loadSettings(context).goalMl;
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
                // unit throws InvalidUnitException.
                int ordinal = outputUnit.ordinal();
                if (ordinal == 0) {
                    unitText = "%.0f/%.0f ml";
                } else if (ordinal == 1) {
                    unitText = "%.1f/%.1f oz";
                } else {
                    throw new InvalidUnitException(0);
                }

                notificationBuilderAttempt.f = D_2.c(String.format(unitText, Arrays.copyOf(
                        new Object[] { waterDrunkAttempt, waterGoalAttempt }, 2)));

                ProgressStyle progressStyle2 = ReminderScheduler.loadSettings(context);
                int waterDrunk2 = context.getSharedPreferences("WaterDrinking", 0).getInt("waterDrunkMl", 0);

                notificationBuilderAttempt.m = progressStyle2.goalMl;
                notificationBuilderAttempt.n = waterDrunk2;
                notificationBuilderAttempt.v.icon = com.quarenex.waterdrinking.R.drawable.water_small;
                notificationBuilderAttempt.a(com.quarenex.waterdrinking.R.drawable.water_small,
                        context.getString(R.string.drink_not_reached), ReminderScheduler.reminderIntent(context));
                notificationBuilderAttempt.p = "reminder";
                notificationBuilderAttempt.s = 1;

                Intent intentAttempt = new Intent(context, WaterDrinkingActivity.class);
                intentAttempt.setFlags(268435456);
                PendingIntent contentIntentAttempt = PendingIntent.getActivity(context, 0, intentAttempt,
                        67108864);
                Intrinsics.d(contentIntentAttempt, "getActivity(...)");

                notificationBuilderAttempt.g = contentIntentAttempt;
                notificationBuilderAttempt.d(true);

                // The notification is posted only when the POST_NOTIFICATIONS check returns 0;
                // otherwise this reminder shows nothing.
                if (h_2.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                    NotificationManagerCompat notificationManagerAttempt = new NotificationManagerCompat(context);
                    Notification notificationAttempt = notificationBuilderAttempt.b();
                    BaseBundle extrasAttempt = NotificationCompat.getExtras(notificationAttempt);
                    NotificationManager notificationManager;

                    // With the useSideChannel extra set, the notification is handed off as a
                    // message and id 0 is cancelled on the manager. Otherwise it is posted with
                    // tag null and id 0.
                    if (extrasAttempt != null && extrasAttempt.getBoolean("android.support.useSideChannel")) {
                        O_2 tAttempt = new O_2(context.getPackageName(), notificationAttempt);

                        synchronized (NotificationManagerCompat.f) {
                            // Created at most once, under the lock, from the application context.
                            if (NotificationManagerCompat.g == null) {
                                NotificationManagerCompat.g = new S_2(context.getApplicationContext());
                            }

                            NotificationManagerCompat.g.b.obtainMessage(0, tAttempt).sendToTarget();
                        }

                        notificationManagerAttempt.b.cancel(null, 0);
                    } else {
                        notificationManager = notificationManagerAttempt.b;
                        notificationManager.notify(null, 0, notificationAttempt);
                    }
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
