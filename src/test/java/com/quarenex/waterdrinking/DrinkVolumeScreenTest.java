/*
 * Checks the drink-volume editor reached through the main screen's second tab. The saved value
 * becomes what the add button adds, a switch to ounces under a comma-decimal locale saves back the
 * same volume, and a volume above the goal is refused. setUp seeds 0 ml drunk, a 2000 ml goal and
 * a 250 ml drink, starts the activity and taps tabTwo, so every test begins on
 * DrinkVolumeFragment.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import app.goal.DrinkVolumeFragment;
import app.onboarding.WaterDrinkingFragment;
import app.ui.ModeFormBinding;
import app.util.SettingsStore;
import model.VolumeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DrinkVolumeScreenTest {
    private WaterDrinkingActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess(false);
        AppTestSupport.onboarded(0, 2000, 250, VolumeUnit.ML);
        activity = AppTestSupport.start().get();
        AppTestSupport.shown(activity, WaterDrinkingFragment.class).binding.tabTwo.tabButton.performClick();
        AppTestSupport.idle();
    }

    @Test
    public void theSavedVolumeIsWhatOneTapAdds() {
        ModeFormBinding form = AppTestSupport.shown(activity, DrinkVolumeFragment.class).binding;
        assertEquals("250", form.inputField.getText().toString());
        form.inputField.setText("330");
        form.actionButton.performClick();
        AppTestSupport.idle();
        // The volume is stored in millilitres, so 330 typed in ml is kept as is.
        assertEquals(330, SettingsStore.load(activity).amount);

        WaterDrinkingFragment main = AppTestSupport.shown(activity, WaterDrinkingFragment.class);
        assertNotNull(main);
        main.binding.addButton.performClick();
        AppTestSupport.idle();
        // One tap adds the saved volume: 0 seeded + 330 = 330.
        assertEquals("330/2000 ml", ((TextView) activity.findViewById(R.id.progress_text)).getText().toString());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aVolumeShownInOuncesUnderACommaLocaleIsSavedUnchanged() {
        ModeFormBinding form = AppTestSupport.shown(activity, DrinkVolumeFragment.class).binding;
        // secondRadio switches the field to ounces, and 250 ml shows as 8.80.
        form.secondRadio.performClick();
        AppTestSupport.idle();
        assertEquals("8.80", form.inputField.getText().toString());
        assertTrue(form.actionButton.isEnabled());
        // Saving the untouched 8.80 must come back as 250 ml: 8.80 × about 28.41 rounds to 250,
        // and the point must be read as a decimal point under de-DE.
        form.actionButton.performClick();
        AppTestSupport.idle();
        assertEquals(250, SettingsStore.load(activity).amount);
    }

    @Test
    public void aVolumeAboveTheGoalDisablesTheButtonWithItsMessage() {
        ModeFormBinding form = AppTestSupport.shown(activity, DrinkVolumeFragment.class).binding;
        // 2001 is one above the seeded 2000 ml goal, so the button is disabled and the label shows
        // the goal message.
        form.inputField.setText("2001");
        assertFalse(form.actionButton.isEnabled());
        assertEquals(activity.getString(R.string.goal_gte_future_amount), form.labelView.getText().toString());
    }
}
