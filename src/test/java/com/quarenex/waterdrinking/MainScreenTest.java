/*
 * Checks the main screen that WaterDrinkingActivity shows after onboarding. The progress text,
 * globule and percentage follow the stored total, and the add button adds the saved drink volume
 * until the goal is reached. The toolbar and the tabs open their screens, and a user who never
 * finished onboarding is sent to its start. Each test seeds state through AppTestSupport before
 * starting, and calls idle after every click so fragment changes and bindings settle before the
 * assertions.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;
import com.quarenex.waterdrinking.ui.view.GlobuleView;

import com.quarenex.bebasewithads.OptionsFragmentWithAds;

import app.goal.DailyGoalFragment;
import app.goal.DrinkVolumeFragment;
import app.goal.ReminderSettingsFragment;
import app.onboarding.OnboardingWelcomeFragment;
import app.ui.HomeScreenBindingImpl;
import app.ui.NavigationButtonBinding;
import app.onboarding.WaterDrinkingFragment;
import model.VolumeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess(false);
    }

    @Test
    public void showsTodayAgainstTheGoalAndOneTapAddsADrink() {
        AppTestSupport.onboarded(1500, 2000, 250, VolumeUnit.ML);
        ActivityController<WaterDrinkingActivity> controller = AppTestSupport.start();
        WaterDrinkingActivity activity = controller.get();
        WaterDrinkingFragment main = AppTestSupport.shown(activity, WaterDrinkingFragment.class);
        assertNotNull(main);

        TextView amount = activity.findViewById(R.id.progress_text);
        assertEquals("1500/2000 ml", amount.getText().toString());
        GlobuleView globule = main.binding.globuleView;
        assertEquals(1500, globule.getProgressMl());
        assertEquals(2000, globule.getGoalMl());

        ImageButton add = main.binding.addButton;
        add.performClick();
        AppTestSupport.idle();

        // 1500 seeded + the 250 ml drink = 1750, written to the same preference key the screen was
        // seeded from.
        assertEquals("1750/2000 ml", amount.getText().toString());
        assertEquals(1750, globule.getProgressMl());
        assertEquals(1750, AppTestSupport.app().getSharedPreferences("WaterDrinking", 0).getInt("waterDrunkMl", 0));
        // 1750 / 2000 is 87.5%, shown and set on the progress bar as 87, so the share is cut down
        // rather than rounded.
        assertEquals("87% of your daily goal", ((HomeScreenBindingImpl) main.binding).summaryText.getText().toString());
        assertEquals(87, main.binding.progressBar.getProgress());
        assertEquals("Today", main.binding.toolbar.titleView.getText().toString());
        // Confetti stays off until the goal is met.
        assertFalse(main.binding.konfettiView.isActive());

        add.performClick();
        AppTestSupport.idle();
        // The second tap reaches 2000 exactly: the text drops the goal part, the title changes,
        // the add button is hidden and confetti starts.
        assertEquals("2000 ml", amount.getText().toString());
        assertEquals("Goal reached!", main.binding.toolbar.titleView.getText().toString());
        assertEquals(View.GONE, add.getVisibility());
        assertTrue(main.binding.konfettiView.isActive());
    }

    @Test
    public void theToolbarAndTheTabsOpenTheirScreens() {
        AppTestSupport.onboarded(0, 2000, 250, VolumeUnit.ML);
        WaterDrinkingActivity activity = AppTestSupport.start().get();
        // Each row pairs what to click with the fragment it must open; the toolbar is keyed by a
        // view id and the tabs by their title strings, because tabs are found by their text.
        Object[][] clicks = {
                {R.id.toolbar, OptionsFragmentWithAds.class}, {R.string.tab_goal, DailyGoalFragment.class},
                {R.string.tab_drink, DrinkVolumeFragment.class}, {R.string.tab_reminders, ReminderSettingsFragment.class}};
        for (Object[] click : clicks) {
            WaterDrinkingFragment main = AppTestSupport.shown(activity, WaterDrinkingFragment.class);
            // R.id.toolbar serves only as a key here; the click itself goes to the toolbar's
            // action button.
            View target = (Integer) click[0] == R.id.toolbar ? main.binding.toolbar.actionButton
                    : tab(main, activity.getString((Integer) click[0]));
            target.performClick();
            AppTestSupport.idle();
            // The raw Class cast lets the type taken from the Object array pass to shown.
            assertNotNull(click[1].toString(), AppTestSupport.shown(activity, (Class) click[1]));
            // Popping back returns to the main screen, which the next round looks up afresh.
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
    }

    private static View tab(WaterDrinkingFragment main, String title) {
        // The tab whose button text equals the title is chosen, so the tab order in the layout
        // does not matter; a title that matches none fails the test.
        for (NavigationButtonBinding tab : new NavigationButtonBinding[]{main.binding.tabOne, main.binding.tabTwo, main.binding.tabThree}) {
            if (title.contentEquals(tab.tabButton.getText())) {
                return tab.tabButton;
            }
        }
        throw new AssertionError(title);
    }

    @Test
    public void aUserWhoNeverFinishedOnboardingIsSentToItsStart() {
        // onboarded is never called here, so the onboarding flag was never set.
        ActivityController<WaterDrinkingActivity> controller = AppTestSupport.start();
        assertNotNull(AppTestSupport.shown(controller.get(), OnboardingWelcomeFragment.class));
    }
}
