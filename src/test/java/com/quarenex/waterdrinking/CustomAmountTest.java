/*
 * Drives the add-drink dialog that a reminder intent opens on the main screen and checks that the
 * typed amount reaches the stored daily total. Each test resets the process, seeds an onboarded
 * state through AppTestSupport, then starts WaterDrinkingActivity with the extra either at launch
 * or later as a new intent. The dialog is then found by tag among WaterDrinkingFragment's child
 * fragments, and the total is read straight from shared preferences.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import app.onboarding.WaterDrinkingFragment;
import app.ui.DialogAddDrinkBinding;
import model.VolumeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import reminder.ReminderDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class CustomAmountTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess(false);
    }

    private static Intent reminderIntent() {
        // The boolean extra makes the activity show the dialog; the second test delivers this same
        // intent through newIntent to an activity already running.
        return new Intent(AppTestSupport.app(), WaterDrinkingActivity.class).putExtra("open_add_drink_dialog", true);
    }

    private static ReminderDialogFragment dialog(WaterDrinkingActivity activity) {
        // The dialog lives in the main fragment's child manager, not the activity's, so it is
        // looked up there and is null once dismissed.
        WaterDrinkingFragment main = AppTestSupport.shown(activity, WaterDrinkingFragment.class);
        return (ReminderDialogFragment) main.getChildFragmentManager().findFragmentByTag("add_drink_dialog");
    }

    private static int drunk() {
        // The total is kept in millilitres with a default of 0, so a key never written reads as
        // nothing drunk.
        return AppTestSupport.app().getSharedPreferences("WaterDrinking", 0).getInt("waterDrunkMl", 0);
    }

    @Test
    public void theReminderOpensTheDialogAndTheTypedAmountIsAdded() {
        // The assertions fix the argument order: 100 ml already drunk, a 2000 ml goal and a 250 ml
        // drink, so typing 400 gives 100 + 400 = 500.
        AppTestSupport.onboarded(100, 2000, 250, VolumeUnit.ML);
        WaterDrinkingActivity activity = Robolectric.buildActivity(WaterDrinkingActivity.class, reminderIntent()).setup().get();
        // Idling runs the pending fragment transaction, so the dialog exists before it is looked
        // up.
        AppTestSupport.idle();
        DialogAddDrinkBinding views = (DialogAddDrinkBinding) dialog(activity).binding;
        EditText amount = views.editAmount;
        assertEquals("250", amount.getText().toString());
        assertEquals("ml", views.unitLabel.getText().toString());

        // An empty field disables confirm instead of adding zero.
        amount.setText("");
        assertFalse(views.buttonConfirm.isEnabled());
        amount.setText("400");
        views.buttonConfirm.performClick();
        AppTestSupport.idle();
        assertNull(dialog(activity));
        assertEquals(500, drunk());
        assertEquals("500/2000 ml", ((TextView) activity.findViewById(R.id.progress_text)).getText().toString());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void ouncesAreAddedAsMillilitresAndANewIntentOpensTheDialogAgain() {
        // With the unit in ounces, the field is prefilled from the 250 ml drink: 250 at about
        // 28.41 ml per ounce is 8.8.
        AppTestSupport.onboarded(0, 2000, 250, VolumeUnit.OZ);
        ActivityController<WaterDrinkingActivity> controller = AppTestSupport.start();
        // Without the extra the dialog is absent; it appears only once the new intent arrives.
        assertNull(dialog(controller.get()));
        controller.newIntent(reminderIntent());
        AppTestSupport.idle();
        DialogAddDrinkBinding views = (DialogAddDrinkBinding) dialog(controller.get()).binding;
        // Shown with a point whatever the locale, so the amount reads back and may be confirmed.
        assertEquals("8.8", views.editAmount.getText().toString());
        assertTrue(views.buttonConfirm.isEnabled());
        assertEquals("oz", views.unitLabel.getText().toString());
        views.editAmount.setText("10");
        views.buttonConfirm.performClick();
        AppTestSupport.idle();
        // Ten ounces are stored as millilitres: 10 × about 28.41 = 284, added to the 0 ml seeded.
        assertEquals(284, drunk());
        assertNotNull(AppTestSupport.shown(controller.get(), WaterDrinkingFragment.class));
    }
}
