/*
 * Opens one of four screens from the water drinking screen, picked by the kind given at
 * construction. Every kind calls BindingAdapters.navigateTo on the owner's parent fragment manager
 * and passes true as its flag. The three goal screens get null callbacks and isOnboarding false.
 * In ActionHandler, the same screens get progress and back references to the onboarding view model
 * instead.
 */
package app.onboarding;

import app.common.BindingAdapters;
import app.goal.DailyGoalFragment;
import app.goal.DrinkVolumeFragment;
import app.goal.ReminderSettingsFragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.quarenex.bebasewithads.OptionsFragmentWithAds;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final WaterDrinkingFragment owner;
    public final int kind;

    public NavigationClickListener(WaterDrinkingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // kind 0 opens the options screen, 1 the daily goal, 2 the drink volume. Any other
            // value opens the reminder settings.
            case 0:
                WaterDrinkingFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The options screen gets no arguments bundle.
                BindingAdapters.navigateTo(fragment.getParentFragmentManager(), new OptionsFragmentWithAds(), true);
                break;
            case 1:
                WaterDrinkingFragment fragment2 = this.owner;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                FragmentManager fragmentManager2 = fragment2.getParentFragmentManager();
                // Both callbacks are null, so no progressOnboarding or goBack is wired in here.
                DailyGoalFragment dailyGoalFragment = new DailyGoalFragment(null, null);
                Bundle args = new Bundle();
                args.putBoolean("isOnboarding", false);
                args.putBoolean("hasBackButton", true);
                // Unlike onboarding step 1, the daily goal screen gets a back button and
                // checkBound true here.
                args.putBoolean("checkBound", true);
                dailyGoalFragment.setArguments(args);
                BindingAdapters.navigateTo(fragmentManager2, dailyGoalFragment, true);
                break;
            case 2:
                WaterDrinkingFragment fragment3 = this.owner;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                FragmentManager fragmentManager3 = fragment3.getParentFragmentManager();
                DrinkVolumeFragment drinkVolumeFragment = new DrinkVolumeFragment(null, null);
                Bundle args2 = new Bundle();
                args2.putBoolean("isOnboarding", false);
                args2.putBoolean("hasBackButton", true);
                // These flags match the onboarding drink volume step except for isOnboarding, so the
                // screen keeps its back button and bound check.
                args2.putBoolean("checkBound", true);
                drinkVolumeFragment.setArguments(args2);
                BindingAdapters.navigateTo(fragmentManager3, drinkVolumeFragment, true);
                break;
            default:
                WaterDrinkingFragment fragment4 = this.owner;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                FragmentManager fragmentManager4 = fragment4.getParentFragmentManager();
                // Both callbacks are null here, where onboarding passes a finish action and
                // goBack.
                ReminderSettingsFragment reminderSettingsFragment = new ReminderSettingsFragment(null, null);
                Bundle args3 = new Bundle();
                // The reminder settings take no checkBound argument, the same as in onboarding.
                args3.putBoolean("isOnboarding", false);
                args3.putBoolean("hasBackButton", true);
                reminderSettingsFragment.setArguments(args3);
                BindingAdapters.navigateTo(fragmentManager4, reminderSettingsFragment, true);
                break;
        }
    }
}
