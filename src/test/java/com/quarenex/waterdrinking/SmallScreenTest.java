/*
 * Walks each screen's view tree in a 320×470 dp window. It collects the leaf views that can be
 * seen, scrolls each one into sight in turn, and requires it to show whole and to overlap no other
 * collected view. The first test steps through the first-launch screens, including the onboarding
 * pager's three child pages. The second checks the onboarded main screen and each of its three
 * tabs.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;
import com.quarenex.waterdrinking.ui.view.GlobuleView;

import java.util.ArrayList;
import java.util.List;

import app.goal.DailyGoalFragment;
import app.goal.DrinkVolumeFragment;
import app.goal.ReminderSettingsFragment;
import app.onboarding.OnboardingWelcomeFragment;
import app.onboarding.OnboardingFragment;
import app.onboarding.TitleFragment;
import app.onboarding.WaterDrinkingFragment;
import app.ui.MainScreenBinding;
import model.VolumeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The host's default window, 320×470 dp: each screen's texts, pictures and buttons can be seen whole. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallScreenTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess(true);
    }

    private static String name(View view) {
        // Failure messages show a text view by its quoted text.
        return view instanceof TextView ? "'" + ((TextView) view).getText() + "'" : view.toString();
    }

    private static void collect(View view, List<View> shown) {
        // Hidden, fully transparent and zero-width views are skipped, along with their whole
        // subtree; background_image is left out by id.
        if (!view.isShown() || view.getAlpha() == 0f || view.getWidth() == 0 || view.getId() == R.id.background_image) {
            return;
        }
        // Buttons extend TextView, so they count as leaves too; views of any other kind that hold
        // no children are ignored.
        if (view instanceof TextView || view instanceof ImageView || view instanceof ProgressBar || view instanceof GlobuleView) {
            shown.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    /** Scrolls each view into sight in turn: it must then lie whole in the window, under no other. */
    private static void assertEachSeenWhole(WaterDrinkingActivity activity) {
        AppTestSupport.idle();
        List<View> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        for (View view : shown) {
            // true asks the scrolling parents to jump at once rather than animate.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            Rect seen = new Rect();
            // getGlobalVisibleRect is false when nothing shows; a visible rect smaller than the
            // view in either dimension means clipping.
            assertTrue(name(view) + " cut off", view.getGlobalVisibleRect(seen)
                    && seen.width() == view.getWidth() && seen.height() == view.getHeight());
            for (View other : shown) {
                Rect otherSeen = new Rect();
                assertFalse(name(view) + " meets " + name(other),
                        other != view && other.getGlobalVisibleRect(otherSeen) && Rect.intersects(seen, otherSeen));
            }
        }
    }

    @Test
    public void theFirstLaunchScreensFit() {
        WaterDrinkingActivity activity = AppTestSupport.start().get();
        assertEachSeenWhole(activity);
        AppTestSupport.shown(activity, TitleFragment.class).binding.actionButton.performClick();
        AppTestSupport.idle();
        assertEachSeenWhole(activity);
        AppTestSupport.shown(activity, OnboardingWelcomeFragment.class).binding.button.performClick();
        AppTestSupport.idle();
        OnboardingFragment onboarding = AppTestSupport.shown(activity, OnboardingFragment.class);
        assertEachSeenWhole(activity);
        ((DailyGoalFragment) onboarding.getChildFragmentManager().findFragmentById(R.id.fragment_container))
                .binding.actionButton.performClick();
        AppTestSupport.idle();
        assertEachSeenWhole(activity);
        ((DrinkVolumeFragment) onboarding.getChildFragmentManager().findFragmentById(R.id.fragment_container))
                .binding.actionButton.performClick();
        AppTestSupport.idle();
        // After the goal and volume pages, the pager's container must hold
        // ReminderSettingsFragment.
        assertTrue(onboarding.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof ReminderSettingsFragment);
        assertEachSeenWhole(activity);
    }

    @Test
    public void theMainScreenAndItsEditorsFit() throws Exception {
        // Overrides setUp's freshProcess(true) for this test.
        AppTestSupport.freshProcess(false);
        AppTestSupport.onboarded(700, 2300, 250, VolumeUnit.ML);
        WaterDrinkingActivity activity = AppTestSupport.start().get();
        assertEachSeenWhole(activity);
        for (int tab = 0; tab < 3; tab++) {
            activity = AppTestSupport.start().get();
            MainScreenBinding main = AppTestSupport.shown(activity, WaterDrinkingFragment.class).binding;
            (tab == 0 ? main.tabOne : tab == 1 ? main.tabTwo : main.tabThree).tabButton.performClick();
            AppTestSupport.idle();
            assertEachSeenWhole(activity);
        }
    }
}
