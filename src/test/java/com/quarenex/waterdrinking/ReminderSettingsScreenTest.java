/*
 * Opens the main screen's third tab, which shows ReminderSettingsFragment. The test sets the start
 * and end with the Material time picker and the interval through the "reminder_interval_picker"
 * dialog, then saves with the secondary button. It then checks three results: the Settings that
 * SettingsStore.load returns, the return to WaterDrinkingFragment, and the two alarms AlarmManager
 * holds. REMINDER repeats every 90 minutes, and RESET fires at the next local midnight and repeats
 * daily.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.util.Calendar;
import java.util.List;

import app.goal.ReminderSettingsFragment;
import app.onboarding.WaterDrinkingFragment;
import app.ui.ReminderSettingsBinding;
import app.util.SettingsStore;
import model.Settings;
import model.ReminderInterval;
import model.VolumeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ReminderSettingsScreenTest {
    private WaterDrinkingActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess(false);
        AppTestSupport.onboarded(0, 2000, 250, VolumeUnit.ML);
        activity = AppTestSupport.start().get();
        // The third tab leads to the reminder settings screen checked below.
        AppTestSupport.shown(activity, WaterDrinkingFragment.class).binding.tabThree.tabButton.performClick();
        AppTestSupport.idle();
    }

    /** Picks a time in the picker that the row opened, as a user would, and confirms it. */
    private static void pick(ReminderSettingsFragment screen, int rowId, int hour, int minute) {
        screen.requireView().findViewById(rowId).performClick();
        FragmentManager children = screen.getChildFragmentManager();
        // The row click only queues the picker in the screen's child manager, so it must run
        // before the tag lookup.
        children.executePendingTransactions();
        MaterialTimePicker picker = (MaterialTimePicker) children.findFragmentByTag("time_picker");
        picker.setHour(hour);
        picker.setMinute(minute);
        // Confirms as the OK button would; running the child transactions afterwards applies the
        // picker's dismissal before the next pick looks up "time_picker" again.
        picker.requireView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        children.executePendingTransactions();
    }

    @Test
    public void theWindowAndIntervalAreSavedAndScheduled() {
        ReminderSettingsFragment screen = AppTestSupport.shown(activity, ReminderSettingsFragment.class);
        assertNotNull(screen);
        ReminderSettingsBinding binding = screen.binding;
        assertEquals("08:00", binding.startTimeText.getText().toString());
        assertEquals("22:00", binding.endTimeText.getText().toString());
        assertEquals(activity.getString(R.string.interval_60), binding.intervalText.getText().toString());

        pick(screen, R.id.start_row, 9, 0);
        pick(screen, R.id.end_row, 21, 0);
        AppTestSupport.idle();
        assertEquals("09:00", binding.startTimeText.getText().toString());
        assertEquals("21:00", binding.endTimeText.getText().toString());

        binding.intervalText.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("reminder_interval_picker");
        ((RadioGroup) dialog.requireView().findViewById(R.id.radio_group)).check(R.id.radio_90);
        AppTestSupport.idle();
        assertEquals(activity.getString(R.string.interval_90), binding.intervalText.getText().toString());

        binding.secondaryButton.performClick();
        AppTestSupport.idle();
        Settings stored = SettingsStore.load(activity);
        // Times are stored as minutes from midnight: 9:00 is 540 and 21:00 is 1260.
        assertEquals(9 * 60, stored.startMinute);
        assertEquals(21 * 60, stored.endMinute);
        assertEquals(ReminderInterval.EVERY_90_MINUTES, stored.interval);
        assertNotNull(AppTestSupport.shown(activity, WaterDrinkingFragment.class));

        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        ShadowAlarmManager.ScheduledAlarm reminder = find(scheduled, SettingsStore.REMINDER);
        // 90 minutes is 5,400,000 ms.
        assertEquals(90 * 60_000L, reminder.getIntervalMs());
        ShadowAlarmManager.ScheduledAlarm reset = find(scheduled, SettingsStore.RESET);
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(reset.getTriggerAtMs());
        // The reset trigger falls on 00:00 local time.
        assertEquals(0, midnight.get(Calendar.HOUR_OF_DAY) * 60 + midnight.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, reset.getIntervalMs());
        long untilReset = reset.getTriggerAtMs() - System.currentTimeMillis();
        // The trigger is strictly in the future and no more than one day away, so it is the next
        // midnight.
        assertEquals(true, untilReset > 0 && untilReset <= AlarmManager.INTERVAL_DAY);
    }

    private static ShadowAlarmManager.ScheduledAlarm find(List<ShadowAlarmManager.ScheduledAlarm> alarms, String action) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            // Alarms are told apart only by the action of the intent saved in their PendingIntent;
            // the first match wins.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (action.equals(intent.getAction())) {
                return alarm;
            }
        }
        throw new AssertionError(action + " not scheduled");
    }
}
