/*
 * Follows the first start of a fresh install and of an updated one: which screen opens, when the
 * notification permission is requested and where a later start goes. App.launchCount is set by
 * hand before each start to choose between the new-install and update paths. Robolectric's
 * ShadowActivity keeps the last permission request, so its absence or its content can be asserted.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.time.Duration;

import app.onboarding.OnboardingWelcomeFragment;
import app.onboarding.TitleFragment;
import app.onboarding.WaterDrinkingFragment;
import core.App;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {
    /**
     * Compared as an array, so every request must ask for exactly this one permission.
     */
    private static final String[] NOTIFICATIONS = {"android.permission.POST_NOTIFICATIONS"};

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess(true);
    }

    @Test
    public void aNewInstallIsWelcomedThenLedIntoOnboardingAndTheNextLaunchGoesStraightOn() {
        // A count of 0 takes the new-install path, which opens the welcome screen first.
        App.launchCount = 0;
        WaterDrinkingActivity activity = AppTestSupport.start().get();
        TitleFragment welcome = AppTestSupport.shown(activity, TitleFragment.class);
        assertNotNull(welcome);
        assertEquals("WelcomeFragment", welcome.getTag());
        assertEquals(activity.getColor(R.color.title_plain), welcome.binding.titleView.getCurrentTextColor());
        // After two seconds of main-looper time, the welcome has moved on to image index 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, welcome.imageIndex);
        // A new install asks for the permission only when the welcome flow ends.
        ShadowActivity shadow = shadowOf(activity);
        assertNull(shadow.getLastRequestedPermission());

        welcome.binding.actionButton.performClick();
        AppTestSupport.idle();
        assertArrayEquals(NOTIFICATIONS, shadow.getLastRequestedPermission().requestedPermissions);
        assertNotNull(AppTestSupport.shown(activity, OnboardingWelcomeFragment.class));

        // commit writes the flag before the next start, which then goes straight to the main
        // screen.
        activity.getSharedPreferences("WaterDrinking", 0).edit().putBoolean("didOnboarding", true).commit();
        WaterDrinkingActivity second = AppTestSupport.start().get();
        assertNotNull(AppTestSupport.shown(second, WaterDrinkingFragment.class));
    }

    @Test
    public void afterAnUpdateThePermissionIsAskedAtOnceUnlessGranted() throws Exception {
        // A count of 3 takes the update path, where the request comes right on start rather than
        // after the welcome.
        App.launchCount = 3;
        WaterDrinkingActivity activity = AppTestSupport.start().get();
        assertArrayEquals(NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // A fresh process with the permission granted on the application, so the next start must
        // skip the request.
        AppTestSupport.freshProcess(true);
        shadowOf(AppTestSupport.app()).grantPermissions(NOTIFICATIONS);
        WaterDrinkingActivity granted = AppTestSupport.start().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
