/*
 * Checks the ReminderFragment overlay on a large portrait screen. The title screen's action opens
 * it, and it shows seven day rows and an action line that stays disabled and transparent until
 * four seconds of main-looper time pass. Its fade band and end indicator depend on whether the
 * scroll content fits, and its action swaps it for OnboardingWelcomeFragment. The second test adds
 * the overlay directly with the closeMode argument and checks that close removes only the overlay.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.time.Duration;

import app.fade.ReminderFragment;
import app.onboarding.OnboardingWelcomeFragment;
import app.onboarding.TitleFragment;
import databinding.OverlayBinding;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-w600dp-h880dp-port")
public class OverlayScreenTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess(true);
    }

    /** Lays the scroll view out at this height, as the window would. */
    private static void layOut(OverlayBinding binding, int height) {
        View scroll = binding.scrollView;
        // Sizes are in pixels; EXACTLY makes the scroll view take 600 by height whatever its
        // content asks, so each call hands the overlay a new viewport.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 600, height);
    }

    @Test
    public void theWelcomeOpensTheOverlayOnALargeScreenAndItsActionShowsTheMainScreen() {
        WaterDrinkingActivity activity = AppTestSupport.start().get();
        AppTestSupport.shown(activity, TitleFragment.class).binding.actionButton.performClick();
        // The click only queues the transaction; running it here makes the overlay attached before
        // shown() looks for it.
        activity.getSupportFragmentManager().executePendingTransactions();
        ReminderFragment overlay = AppTestSupport.shown(activity, ReminderFragment.class);
        assertNotNull(overlay);
        OverlayBinding binding = overlay.binding;
        assertEquals(7, binding.itemContainer.getChildCount());
        // Index 6 is the last of the seven rows.
        assertEquals("Sunday", ((TextView) binding.itemContainer.getChildAt(6).findViewById(R.id.tvDay)).getText().toString());
        assertEquals(View.GONE, binding.closeButton.getVisibility());
        assertFalse(binding.actionText.isEnabled());
        assertEquals(0f, binding.actionText.getAlpha(), 0f);

        // Moves the paused main looper's clock four seconds on, running everything posted with a
        // delay up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(binding.actionText.isEnabled());
        assertEquals(1f, binding.actionText.getAlpha(), 0f);
        assertEquals(1f, binding.topGroup.getAlpha(), 0f);
        assertEquals(1f, binding.firstFadeView.getAlpha(), 0f);

        // At the end of the scroll the last line ends above the fade band, and no line touches the left edge.
        binding.scrollView.scrollTo(0, binding.scrollView.getChildAt(0).getHeight());
        // getLocationInWindow fills [x, y], so the check below means the bottom of thirdFadeView
        // is at or above the top of fadeView, and its left edge is at least 24 px in.
        int[] lastLine = new int[2];
        int[] band = new int[2];
        binding.thirdFadeView.getLocationInWindow(lastLine);
        binding.fadeView.getLocationInWindow(band);
        assertEquals(View.VISIBLE, binding.fadeView.getVisibility());
        assertTrue(lastLine[1] + binding.thirdFadeView.getHeight() <= band[1]);
        assertTrue(lastLine[0] >= 24);

        // At 100 px the content cannot fit, so the band shows and the content gets bottom padding
        // equal to the band's height; at 5000 px all fits, so the indicator shows and the padding
        // is 0.
        layOut(binding, 100);
        assertEquals(View.VISIBLE, binding.fadeView.getVisibility());
        assertEquals(View.GONE, binding.endIndicator.getVisibility());
        assertEquals(binding.fadeView.getMeasuredHeight(), binding.contentLayout.getPaddingBottom());
        layOut(binding, 5000);
        assertEquals(View.GONE, binding.fadeView.getVisibility());
        assertEquals(View.VISIBLE, binding.endIndicator.getVisibility());
        assertEquals(0, binding.contentLayout.getPaddingBottom());

        binding.actionText.performClick();
        AppTestSupport.idle();
        // shown() gives null once the fragment is gone.
        assertNull(AppTestSupport.shown(activity, ReminderFragment.class));
        assertNotNull(AppTestSupport.shown(activity, OnboardingWelcomeFragment.class));
    }

    @Test
    public void inCloseModeCloseRemovesOnlyTheOverlay() throws Exception {
        // Runs after setUp's freshProcess(true), so this test starts from the false variant.
        AppTestSupport.freshProcess(false);
        WaterDrinkingActivity activity = AppTestSupport.start().get();
        ReminderFragment overlay = new ReminderFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("closeMode", true);
        overlay.setArguments(arguments);
        // commitNow attaches the overlay at once, so its binding exists for the checks that
        // follow.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.frame, overlay).commitNow();
        assertEquals(View.VISIBLE, overlay.binding.closeButton.getVisibility());
        assertEquals(View.GONE, overlay.binding.actionText.getVisibility());

        overlay.binding.closeButton.performClick();
        AppTestSupport.idle();
        assertFalse(overlay.isAdded());
        assertNotNull(AppTestSupport.shown(activity, OnboardingWelcomeFragment.class));
    }
}
