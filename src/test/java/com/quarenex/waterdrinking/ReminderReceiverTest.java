/*
 * Calls ReminderReceiver.onReceive directly with REMINDER, RESET and boot intents after writing
 * state to the "WaterDrinking" preferences and SettingsStore. It then reads what Robolectric's
 * shadows recorded: active notifications, started activities and alarms.
 * WaterDrinkingActivity.resumed is a static flag shared across tests, so it is cleared before and
 * after each one to keep a true from leaking. Minute windows are built from the current time so
 * the tests hold at any hour.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.quarenex.waterdrinking.app.ReminderReceiver;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.time.LocalTime;
import java.util.List;

import app.util.SettingsStore;
import model.Settings;
import model.ReminderInterval;
import model.VolumeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReminderReceiverTest {
    private final Application app = AppTestSupport.app();

    @Before
    public void setUp() {
        // Granted here so reminders may post; one case denies it again to check the permission
        // gate.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        WaterDrinkingActivity.resumed = false;
    }

    @After
    public void tearDown() {
        WaterDrinkingActivity.resumed = false;
    }

    /** Stored state: onboarding done or not, the intake, a 2000 ml goal and a window from start to end. */
    private void state(boolean onboarded, int drunkMl, VolumeUnit unit, int start, int end) {
        // commit writes synchronously, so the receiver sees the values on its very next call.
        app.getSharedPreferences("WaterDrinking", 0).edit().putBoolean("didOnboarding", onboarded).putInt("waterDrunkMl", drunkMl).commit();
        // The % 1440 wraps a minute of the day past midnight. With now() = 600, start 600 + 1380
        // gives 540 and end gives 660, so now lies inside the window. With now() + 60 and now() +
        // 120 the window is wholly ahead, so now lies outside it.
        SettingsStore.save(app, new Settings(unit, 2000, 250, start % 1440, end % 1440, ReminderInterval.EVERY_60_MINUTES));
    }

    private static int now() {
        // Minutes since midnight, with seconds dropped.
        return LocalTime.now().toSecondOfDay() / 60;
    }

    private List<Notification> send(String action) {
        new ReminderReceiver().onReceive(app, new Intent(action));
        // The shadow lists every notification still active, not only those from this call.
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aReminderInsideTheWindowBelowTheGoalPostsTheNotification() {
        state(true, 1500, VolumeUnit.ML, now() + 1380, now() + 60);
        List<Notification> posted = send(SettingsStore.REMINDER);
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("reminder_channel", notification.getChannelId());
        assertEquals(app.getString(R.string.goal_not_reached), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("1500/2000 ml", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(2000, notification.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals(1500, notification.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(app.getString(R.string.drink_not_reached), notification.actions[0].title.toString());
        // getSavedIntent recovers the intent inside the action's PendingIntent.
        Intent dialog = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertTrue(dialog.getBooleanExtra("open_add_drink_dialog", false));

        state(true, 1500, VolumeUnit.OZ, now() + 120, now() + 60);
        posted = send(SettingsStore.REMINDER);
        // Both numbers scale by one factor: 1500 is three quarters of 2000, as 52.8 is of 70.4.
        assertEquals("52.8/70.4 oz", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void noReminderBeforeOnboardingAtTheGoalOutsideTheWindowOrWithoutPermission() {
        state(false, 0, VolumeUnit.ML, now() + 1380, now() + 60);
        assertEquals(0, send(SettingsStore.REMINDER).size());
        state(true, 2000, VolumeUnit.ML, now() + 1380, now() + 60);
        assertEquals(0, send(SettingsStore.REMINDER).size());
        state(true, 0, VolumeUnit.ML, now() + 60, now() + 120);
        assertEquals(0, send(SettingsStore.REMINDER).size());
        state(true, 0, VolumeUnit.ML, now() + 1380, now() + 60);
        shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS");
        assertEquals(0, send(SettingsStore.REMINDER).size());
    }

    @Test
    public void whileTheAppIsInFrontTheReminderOpensTheDialogInstead() {
        state(true, 0, VolumeUnit.ML, now() + 1380, now() + 60);
        // With the app in front, the receiver starts the activity instead of posting.
        WaterDrinkingActivity.resumed = true;
        assertEquals(0, send(SettingsStore.REMINDER).size());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WaterDrinkingActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("open_add_drink_dialog", false));
    }

    @Test
    public void resetEmptiesTheDayAndBootSchedulesAgain() {
        state(true, 1500, VolumeUnit.ML, now() + 1380, now() + 60);
        assertEquals(1, send(SettingsStore.REMINDER).size());
        // The list counts all active notifications, so 0 here means RESET also cleared the
        // reminder posted just before.
        assertEquals(0, send(SettingsStore.RESET).size());
        // The default of -1 keeps a missing key from passing as 0.
        assertEquals(0, app.getSharedPreferences("WaterDrinking", 0).getInt("waterDrunkMl", -1));

        send(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(2, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }
}
