/*
 * Checks the daily-goal editor opened from the main screen's first tab. Switching it to ounces
 * converts the shown goal, and saving stores the goal in millilitres together with the chosen
 * unit. An untouched ounce value under a comma-decimal locale saves back the same goal, and bad
 * entries disable the button with their own messages. setUp seeds 0 ml drunk, a 2000 ml goal and a
 * 250 ml drink, then taps tabOne.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import app.goal.DailyGoalFragment;
import app.onboarding.WaterDrinkingFragment;
import app.ui.PlainFormBinding;
import app.util.SettingsStore;
import model.Settings;
import model.VolumeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GoalScreenTest {
    private WaterDrinkingActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess(false);
        AppTestSupport.onboarded(0, 2000, 250, VolumeUnit.ML);
        activity = AppTestSupport.start().get();
        WaterDrinkingFragment main = AppTestSupport.shown(activity, WaterDrinkingFragment.class);
        main.binding.tabOne.tabButton.performClick();
        AppTestSupport.idle();
    }

    @Test
    public void theGoalSwitchesToOuncesAndIsSavedInMillilitres() {
        DailyGoalFragment editor = AppTestSupport.shown(activity, DailyGoalFragment.class);
        assertNotNull(editor);
        PlainFormBinding form = editor.binding;
        assertEquals("2000", form.inputField.getText().toString());

        form.secondRadio.performClick();
        AppTestSupport.idle();
        // 2000 ml at about 28.41 ml per ounce is shown with two decimals as 70.39.
        assertEquals("70.39", form.inputField.getText().toString());

        form.inputField.setText("80");
        assertTrue(form.actionButton.isEnabled());
        form.actionButton.performClick();
        AppTestSupport.idle();

        Settings stored = SettingsStore.load(activity);
        // 80 × about 28.41 = 2273, so the goal is stored in millilitres while the unit is stored
        // as OZ.
        assertEquals(2273, stored.goal);
        assertEquals(VolumeUnit.OZ, stored.unit);
        assertNotNull(AppTestSupport.shown(activity, WaterDrinkingFragment.class));
        // The main screen then shows 0 drunk against the goal in ounces, each with one decimal.
        assertEquals("0.0/80.0 oz", ((TextView) activity.findViewById(R.id.progress_text)).getText().toString());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aGoalShownInOuncesUnderACommaLocaleIsSavedUnchanged() {
        PlainFormBinding form = AppTestSupport.shown(activity, DailyGoalFragment.class).binding;
        form.secondRadio.performClick();
        AppTestSupport.idle();
        assertEquals("70.39", form.inputField.getText().toString());
        assertTrue(form.actionButton.isEnabled());
        // 70.39 × about 28.41 comes back to 2000, so saving the untouched field leaves the goal as
        // it was despite the rounding to two decimals.
        form.actionButton.performClick();
        AppTestSupport.idle();
        assertEquals(2000, SettingsStore.load(activity).goal);
    }

    @Test
    public void anEmptyOrTooSmallGoalDisablesTheButtonWithItsMessage() {
        PlainFormBinding form = AppTestSupport.shown(activity, DailyGoalFragment.class).binding;
        // Each failure has its own message, checked in turn: empty, then not a number, then below
        // the bound.
        form.inputField.setText("");
        assertFalse(form.actionButton.isEnabled());
        assertEquals(activity.getString(R.string.error_empty_amount), form.labelView.getText().toString());
        // A digit followed by a letter is rejected as a whole rather than read up to the letter.
        form.inputField.setText("1x");
        assertFalse(form.actionButton.isEnabled());
        assertEquals(activity.getString(R.string.error_not_a_number), form.labelView.getText().toString());
        // The bound check: a goal below the 250 ml drink.
        form.inputField.setText("200");
        assertFalse(form.actionButton.isEnabled());
        assertEquals(activity.getString(R.string.goal_gte_future_amount), form.labelView.getText().toString());
    }
}
