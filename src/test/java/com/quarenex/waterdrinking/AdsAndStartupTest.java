/*
 * Robolectric tests for a user who has not paid, covering consent, the app-open ad manager, the
 * analytics event for a custom amount, banner sizing, the delayed startup prompt and teardown,
 * then the consent layout's binding and the ad-skip screen on a pending launch. Every test starts
 * from reset static state with onboarding done.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.time.Duration;

import ads.AdSkipFragment;
import app.onboarding.WaterDrinkingFragment;
import app.ui.DialogAddDrinkBinding;
import common.AppHolder;
import config.AppConfig;
import config.AppOpenAdManager;
import gdpr.GdprBindingImpl;
import model.VolumeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import pro.SignInBenefitsFragment;
import reminder.ReminderDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class AdsAndStartupTest {
    @Before
    public void setUp() throws Exception {
        // Resets state with no launch pending, then stores nothing drunk, a 2000 goal and 250 per
        // drink in millilitres.
        AppTestSupport.freshProcess(false);
        AppTestSupport.onboarded(0, 2000, 250, VolumeUnit.ML);
    }

    /** Idles the main thread until the condition holds, for work that other threads hand to it. */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls up to 300 times at 30 ms each, giving about 9 s of wall time and 9 s of shadow
        // clock; the real sleeps let background threads finish, and idling runs what they posted.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
        // The test fails if the condition still does not hold after the last try.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aUserWhoHasNotPaidGetsConsentABannerAndTheStartupPrompt() throws Exception {
        // One second instead of the reset value of 3600, so the startup prompt appears within the
        // test.
        AppConfig.delaySeconds = 1;
        // The extra asks the activity to open the add-drink dialog at start.
        Intent intent = new Intent(AppTestSupport.app(), WaterDrinkingActivity.class).putExtra("open_add_drink_dialog", true);
        ActivityController<WaterDrinkingActivity> controller = Robolectric.buildActivity(WaterDrinkingActivity.class, intent).setup();
        WaterDrinkingActivity activity = controller.get();
        AppTestSupport.idle();
        assertEquals(ConsentInformation.NOT_REQUIRED, AppHolder.get().consentInformation.getConsentStatus());
        assertNotNull(AppOpenAdManager.instance);

        // One drink through the custom amount is an analytics event.
        WaterDrinkingFragment main = (WaterDrinkingFragment) activity.getSupportFragmentManager().findFragmentByTag("WaterDrinkingFragment");
        // The dialog lives in the main fragment's child manager, not in the activity's manager.
        DialogAddDrinkBinding dialog = (DialogAddDrinkBinding) ((ReminderDialogFragment) main.getChildFragmentManager()
                .findFragmentByTag("add_drink_dialog")).binding;
        dialog.editAmount.setText("400");
        dialog.buttonConfirm.performClick();
        AppTestSupport.idle();
        // The analytics line is read from Robolectric's captured log under tag FA.
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.equals("ADD_WATER Amount=400")));

        // The banner comes two seconds after the main screen, built for the container's width.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewGroup container = activity.adContainer;
        // The ad load can finish off the main thread, so await keeps sleeping and idling until the
        // banner is added.
        await(() -> container.getChildCount() > 0);
        AdView banner = (AdView) container.getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // The width is the container's pixels converted to dp: 1080 px at density 2.625 gives 411.
        assertEquals((int) (container.getWidth() / density), banner.getAdSize().getWidth());
        assertEquals(50, banner.getAdSize().getHeight());
        // The minimum height reserves 50 dp in pixels: 50 × 2.625 = 131.25, which truncates to
        // 131.
        assertEquals((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, activity.getResources().getDisplayMetrics()),
                container.getMinimumHeight());
        assertEquals(activity.getString(R.string.adUnitId), banner.getAdUnitId());

        // The startup prompt, once its delay has passed on the scheduler.
        await(() -> AppTestSupport.shown(activity, SignInBenefitsFragment.class) != null);
        // Benefits is true for a user who has not paid, so the purchase action shows.
        assertTrue(AppTestSupport.shown(activity, SignInBenefitsFragment.class).requireArguments().getBoolean("benefits"));

        // Kept before teardown, because the checks after destroy still need it.
        java.util.concurrent.ScheduledExecutorService scheduler = activity.scheduler;
        // Destroying the activity must shut the scheduler down, destroy the banner and empty its
        // container.
        controller.pause().stop().destroy();
        assertTrue(scheduler.isShutdown());
        assertTrue(banner.isDestroyed());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void theConsentLayoutBindsThroughTheAdsModulesMapper() {
        // Inflating through DataBindingUtil yields GdprBindingImpl only if the ads module's
        // binding mapper is registered.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(AppTestSupport.app()), R.layout.gdpr, null, false);
        GdprBindingImpl gdpr = (GdprBindingImpl) binding;
        // The fields take the bullets in slot order 4, 3, 2, 5.
        assertEquals(AppTestSupport.app().getString(R.string.gdpr_bullet_1), gdpr.thirdBullet.text.getText().toString());
        assertEquals(AppTestSupport.app().getString(R.string.gdpr_bullet_3), gdpr.firstBullet.text.getText().toString());
        assertEquals(AppTestSupport.app().getString(R.string.gdpr_bullet_4), gdpr.fourthBullet.text.getText().toString());
    }

    @Test
    public void aPendingLaunchOfAUserWhoHasNotPaidPassesTheAdSkipScreen() throws Exception {
        // Resets again with a launch pending and the welcome turned off, so the start goes
        // straight to the ad-skip screen.
        AppTestSupport.freshProcess(true);
        AppConfig.welcomeEnabled = false;
        WaterDrinkingActivity activity = AppTestSupport.start().get();
        AdSkipFragment skip = AppTestSupport.shown(activity, AdSkipFragment.class);
        assertNotNull(skip);
        // Its back button is the way past it; the main water screen must then fill the frame.
        skip.requireView().findViewById(R.id.back_button).performClick();
        AppTestSupport.idle();
        assertNotNull(AppTestSupport.shown(activity, WaterDrinkingFragment.class));
    }
}
