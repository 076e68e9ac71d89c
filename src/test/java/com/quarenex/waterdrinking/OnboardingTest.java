/*
 * Walks a fresh install through onboarding and checks that finishing stores every choice and opens
 * the main screen. It passes the welcome screen and the onboarding home, then the three steps
 * inside OnboardingFragment: goal, drink volume and reminders. The steps share one container in
 * OnboardingFragment's child fragment manager, so step() returns whichever step is current. dot()
 * reads the resource a step indicator was created from.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import app.goal.DailyGoalFragment;
import app.goal.DrinkVolumeFragment;
import app.goal.ReminderSettingsFragment;
import app.onboarding.OnboardingWelcomeFragment;
import app.onboarding.OnboardingFragment;
import app.onboarding.TitleFragment;
import app.onboarding.WaterDrinkingFragment;
import app.util.SettingsStore;
import model.Settings;
import model.ReminderInterval;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess(true);
    }

    private static Fragment step(OnboardingFragment onboarding) {
        // Only the fragment in the container is returned, and callers cast it to the step they
        // expect, so a wrong step fails with ClassCastException.
        return onboarding.getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static int dot(ImageView view) {
        // Robolectric keeps the resource id each drawable came from, so the indicators are
        // compared by resource rather than by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void goesThroughTheThreeStepsToTheMainScreen() {
        WaterDrinkingActivity activity = AppTestSupport.start().get();
        TitleFragment welcome = AppTestSupport.shown(activity, TitleFragment.class);
        welcome.requireView().findViewById(R.id.main_action).performClick();
        AppTestSupport.idle();
        OnboardingWelcomeFragment home = AppTestSupport.shown(activity, OnboardingWelcomeFragment.class);
        home.binding.button.performClick();
        AppTestSupport.idle();
        OnboardingFragment onboarding = AppTestSupport.shown(activity, OnboardingFragment.class);
        assertNotNull(onboarding);

        DailyGoalFragment goal = (DailyGoalFragment) step(onboarding);
        // The 2500 ml typed here is the goal checked at the end, both stored and shown as 0/2500.
        goal.binding.inputField.setText("2500");
        goal.binding.actionButton.performClick();
        AppTestSupport.idle();

        DrinkVolumeFragment volume = (DrinkVolumeFragment) step(onboarding);
        // On step two the first two dots are on and the third is off.
        assertEquals(R.drawable.step_dot_on, dot(onboarding.binding.firstIcon));
        assertEquals(R.drawable.step_dot_on, dot(onboarding.binding.secondIcon));
        assertEquals(R.drawable.step_dot_off, dot(onboarding.binding.thirdIcon));
        // iconButton goes back to step one, which must still show the 2500 typed before.
        volume.binding.iconButton.performClick();
        AppTestSupport.idle();
        goal = (DailyGoalFragment) step(onboarding);
        assertEquals("2500", goal.binding.inputField.getText().toString());
        // Step 1 takes the place of step 2 instead of lying over it.
        assertEquals(1, onboarding.getChildFragmentManager().getFragments().size());
        // Confirming again creates a new drink-volume step, which is why volume is looked up
        // again.
        goal.binding.actionButton.performClick();
        AppTestSupport.idle();

        volume = (DrinkVolumeFragment) step(onboarding);
        volume.binding.inputField.setText("300");
        volume.binding.actionButton.performClick();
        AppTestSupport.idle();

        ReminderSettingsFragment reminders = (ReminderSettingsFragment) step(onboarding);
        // Reminder defaults before any change: 08:00 to 22:00 every 60 minutes, and on the last
        // step the button reads finish.
        assertEquals("08:00", reminders.binding.startTimeText.getText().toString());
        assertEquals("22:00", reminders.binding.endTimeText.getText().toString());
        assertEquals(activity.getString(R.string.interval_60), reminders.binding.intervalText.getText().toString());
        assertEquals(activity.getString(R.string.finish), reminders.binding.secondaryButton.getText().toString());
        // Finishing sets didOnboarding and saves the settings checked below.
        reminders.binding.secondaryButton.performClick();
        AppTestSupport.idle();

        assertNotNull(AppTestSupport.shown(activity, WaterDrinkingFragment.class));
        assertEquals("0/2500 ml", ((TextView) activity.findViewById(R.id.progress_text)).getText().toString());
        assertTrue(activity.getSharedPreferences("WaterDrinking", 0).getBoolean("didOnboarding", false));
        Settings stored = SettingsStore.load(activity);
        assertEquals(2500, stored.goal);
        assertEquals(300, stored.amount);
        // Times are stored as minutes since midnight: 8 × 60 = 480 and 22 × 60 = 1320.
        assertEquals(8 * 60, stored.startMinute);
        assertEquals(22 * 60, stored.endMinute);
        assertEquals(ReminderInterval.EVERY_60_MINUTES, stored.interval);
    }
}
