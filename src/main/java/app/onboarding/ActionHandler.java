/*
 * Serves as one Function1 callback with three behaviours, picked by the kind given at
 * construction. Kind 0 logs an ADD_WATER event and starts a coroutine in the home view model that
 * adds the amount. Kind 1 fills the onboarding child container with the screen for step 1, 2 or 3.
 * Any other kind removes an overlay fragment through its parent manager. Each branch casts owner
 * to the class it expects, so a handler built with the wrong owner throws ClassCastException on
 * its first call. Every branch returns Unit.INSTANCE.
 */
package app.onboarding;

import app.goal.DailyGoalFragment;
import app.goal.DrinkVolumeFragment;
import app.goal.ReminderSettingsFragment;
import app.screens.OverlayFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentTransaction;

public final class ActionHandler implements Function1 {
    public final Object owner;
    /**
     * Picks the branch in invoke. Only 0 and 1 have their own cases, and every other value, 2 or 7
     * alike, falls through to the overlay removal.
     */
    public final int kind;

    public ActionHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0:
                Object[] eventParams = new Object[2];
                eventParams[0] = "Amount";
                // The parameter must be an Integer. A null throws NullPointerException here when
                // it is unboxed.
                int amount = (Integer) param;
                WaterDrinkingFragment waterFragment = (WaterDrinkingFragment) this.owner;
                Intrinsics.checkNotNullParameter(waterFragment, "this$0");
                HomeViewModel homeViewModel = waterFragment.getViewModel();
                // The amount is logged as text, so 250 gives the pair Amount, "250".
                eventParams[1] = String.valueOf(amount);
                Analytics.logEvent("ADD_WATER", eventParams);
                // The launch uses the view model's scope, so the add keeps running after this call
                // returns and is cancelled only when that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddWaterAmountCoroutine(homeViewModel, amount, null));
                return Unit.INSTANCE;
            case 1:
                // The step stays boxed. A null step, or any value other than 1, 2 or 3, matches no
                // branch and leaves the container as it is.
                Integer step = (Integer) param;
                Intrinsics.checkNotNullParameter((OnboardingFragment) this.owner, "this$0");
                if (step != null && step.intValue() == 1) {
                    OnboardingFragment onboarding = (OnboardingFragment) this.owner;
                    FragmentManager fragmentManager = onboarding.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Binds progressOnboarding on the fragment's CounterViewModel as a callback,
                    // so the daily goal screen can raise the shared step counter.
                    CounterFunctionReference progress = new CounterFunctionReference(0, onboarding.getViewModel(), CounterViewModel.class, "progressOnboarding", "progressOnboarding()V", 0, 0);
                    Fragment dailyGoalFragment = new DailyGoalFragment(progress, null);
                    Bundle arguments = new Bundle();
                    arguments.putBoolean("isOnboarding", true);
                    // This is the first step, so it has no back button, and checkBound is false,
                    // unlike step 2.
                    arguments.putBoolean("hasBackButton", false);
                    arguments.putBoolean("checkBound", false);
                    dailyGoalFragment.setArguments(arguments);
                    // Each step replaces what the container holds.
                    transaction.replace(2131362045, dailyGoalFragment, null);
                    transaction.commit();
                } else if (step != null && step.intValue() == 2) {
                    OnboardingFragment onboarding = (OnboardingFragment) this.owner;
                    FragmentManager fragmentManager2 = onboarding.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getChildFragmentManager(...)");
                    FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                    CounterFunctionReference progress2 = new CounterFunctionReference(0, onboarding.getViewModel(), CounterViewModel.class, "progressOnboarding", "progressOnboarding()V", 0, 1);
                    // goBack lowers the counter, and DecrementCounter clamps it at 1.
                    CounterFunctionReference goBack = new CounterFunctionReference(0, onboarding.getViewModel(), CounterViewModel.class, "goBack", "goBack()V", 0, 2);
                    Fragment drinkVolumeFragment = new DrinkVolumeFragment(progress2, goBack);
                    Bundle args = new Bundle();
                    args.putBoolean("isOnboarding", true);
                    args.putBoolean("hasBackButton", true);
                    args.putBoolean("checkBound", true);
                    drinkVolumeFragment.setArguments(args);
                    transaction2.replace(2131362045, drinkVolumeFragment, null);
                    transaction2.commit();
                } else if (step != null && step.intValue() == 3) {
                    OnboardingFragment onboarding = (OnboardingFragment) this.owner;
                    FragmentManager fragmentManager3 = onboarding.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager3, "getChildFragmentManager(...)");
                    FragmentTransaction transaction3 = fragmentManager3.beginTransaction();
                    // The last step gets a finish action on the onboarding fragment in place of
                    // progressOnboarding. Progressing from 3 would leave the counter at 3.
                    OnboardingFinishAction finishAction = new OnboardingFinishAction(onboarding);
                    CounterFunctionReference goBack2 = new CounterFunctionReference(0, onboarding.getViewModel(), CounterViewModel.class, "goBack", "goBack()V", 0, 3);
                    Fragment reminderSettingsFragment = new ReminderSettingsFragment(finishAction, goBack2);
                    Bundle args2 = new Bundle();
                    args2.putBoolean("isOnboarding", true);
                    args2.putBoolean("hasBackButton", true);
                    // No checkBound flag is put here, unlike steps 1 and 2.
                    reminderSettingsFragment.setArguments(args2);
                    transaction3.replace(2131362045, reminderSettingsFragment, null);
                    transaction3.commit();
                }
                return Unit.INSTANCE;
            default:
                // Here the parameter is the back-press callback itself. It is checked for null but
                // not used otherwise.
                OnBackPressedCallback callback = (OnBackPressedCallback) param;
                OverlayFragment overlay = (OverlayFragment) this.owner;
                Intrinsics.checkNotNullParameter(overlay, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                FragmentManager parentFragmentManager = overlay.getParentFragmentManager();
                FragmentTransaction removal = parentFragmentManager.beginTransaction();
                // A back press removes the overlay from the parent's fragment manager, which
                // closes it.
                removal.remove(overlay);
                removal.commit();
                return Unit.INSTANCE;
        }
    }
}
