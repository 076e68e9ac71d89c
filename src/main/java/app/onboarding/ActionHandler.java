package app.onboarding;

import app.goal.AmountEditFragment;
import app.goal.GoalFragment;
import app.goal.SetupStepFragment;
import app.screens.OverlayFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.k0_2;
import androidx.lifecycle.X_2;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

/**
 * kind picks the action and the type that param and owner are cast to.
 */
public final class ActionHandler implements P4.l {
    public final Object owner;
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
                int amount = (Integer) param;
                WaterDrinkingFragment waterFragment = (WaterDrinkingFragment) this.owner;
                Q4.i_2.e(waterFragment, "this$0");
                HomeViewModel homeViewModel = waterFragment.getViewModel();
                // The amount is logged as a string, then added by a coroutine bound to the view
                // model.
                eventParams[1] = String.valueOf(amount);
                android.support.v4.media.session.a_2.A("ADD_WATER", eventParams);
                b5.w_2.n(X_2.g(homeViewModel), null, 0, new AddWaterAmountCoroutine(homeViewModel, amount, null), 3);
                return D4.y_2.a;
            case 1:
                Integer num = (Integer) param;
                Q4.i_2.e((OnboardingFragment) this.owner, "this$0");
                // The counter value 1, 2 or 3 selects the onboarding step shown in container
                // 2131362045. Null or any other value changes nothing.
                if (num != null && num.intValue() == 1) {
                    OnboardingFragment onboarding = (OnboardingFragment) this.owner;
                    k0_2 fragmentManager = onboarding.getChildFragmentManager();
                    Q4.i_2.d(fragmentManager, "getChildFragmentManager(...)");
                    androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
                    // Step 1 has no back button and no bound check, and only a forward callback.
                    CounterFunctionReference progress = new CounterFunctionReference(0, onboarding.getViewModel(), CounterViewModel.class, "progressOnboarding", "progressOnboarding()V", 0, 0);
                    Fragment fragment = new AmountEditFragment(progress, null);
                    Bundle arguments = new Bundle();
                    arguments.putBoolean("isOnboarding", true);
                    arguments.putBoolean("hasBackButton", false);
                    arguments.putBoolean("checkBound", false);
                    fragment.setArguments(arguments);
                    // Step 1 goes through c() with a trailing 1, while steps 2 and 3 go through
                    // d().
                    transaction.c(2131362045, fragment, null, 1);
                    transaction.f();
                } else if (num != null && num.intValue() == 2) {
                    OnboardingFragment onboarding = (OnboardingFragment) this.owner;
                    k0_2 fragmentManager2 = onboarding.getChildFragmentManager();
                    Q4.i_2.d(fragmentManager2, "getChildFragmentManager(...)");
                    androidx.fragment.app.b_2 transaction2 = new androidx.fragment.app.b_2(fragmentManager2);
                    CounterFunctionReference progress2 = new CounterFunctionReference(0, onboarding.getViewModel(), CounterViewModel.class, "progressOnboarding", "progressOnboarding()V", 0, 1);
                    // The last constructor argument differs for each reference (0 to 3), so each
                    // one stays distinct.
                    CounterFunctionReference goBack = new CounterFunctionReference(0, onboarding.getViewModel(), CounterViewModel.class, "goBack", "goBack()V", 0, 2);
                    Fragment fragment2 = new GoalFragment(progress2, goBack);
                    Bundle args = new Bundle();
                    args.putBoolean("isOnboarding", true);
                    args.putBoolean("hasBackButton", true);
                    args.putBoolean("checkBound", true);
                    fragment2.setArguments(args);
                    transaction2.d(2131362045, fragment2, null);
                    transaction2.f();
                } else if (num != null && num.intValue() == 3) {
                    OnboardingFragment onboarding = (OnboardingFragment) this.owner;
                    k0_2 fragmentManager3 = onboarding.getChildFragmentManager();
                    Q4.i_2.d(fragmentManager3, "getChildFragmentManager(...)");
                    androidx.fragment.app.b_2 transaction3 = new androidx.fragment.app.b_2(fragmentManager3);
                    // The final step gets a finish action in place of a progress reference, and
                    // its bundle carries no checkBound key.
                    OnboardingFinishAction finishAction = new OnboardingFinishAction(onboarding);
                    CounterFunctionReference goBack2 = new CounterFunctionReference(0, onboarding.getViewModel(), CounterViewModel.class, "goBack", "goBack()V", 0, 3);
                    Fragment fragment3 = new SetupStepFragment(finishAction, goBack2);
                    Bundle args2 = new Bundle();
                    args2.putBoolean("isOnboarding", true);
                    args2.putBoolean("hasBackButton", true);
                    fragment3.setArguments(args2);
                    transaction3.d(2131362045, fragment3, null);
                    transaction3.f();
                }
                return D4.y_2.a;
            case 2:
                Void unused = (Void) param;
                V3.b_2 remoteConfig = (V3.b_2) this.owner;
                W3.i_2 fetchHandler = remoteConfig.f;
                W3.l metadata = fetchHandler.h;
                long defaultInterval = W3.i_2.j;
                // Falls back to the handler's default interval when no minimum interval has been
                // stored.
                long minimumInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
                // A copy is made so the fetch-type header is not added to the handler's shared
                // header map.
                HashMap map = new HashMap<>(fetchHandler.i);
                map.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                Task task = fetchHandler.f.b();
                W3.f_2 fetchContinuation = new W3.f_2(fetchHandler, minimumInterval, map);
                Task fetchTask = task.continueWithTask(fetchHandler.c, fetchContinuation).onSuccessTask(m3.j_2.INSTANCE, new A5.a_2(17));
                V3.a_2 activateContinuation = new V3.a_2(remoteConfig);
                // Activation runs only after a successful fetch; the completion listener runs
                // either way.
                fetchTask.onSuccessTask(remoteConfig.c, activateContinuation).addOnCompleteListener(new V3.a_2(remoteConfig));
                return D4.y_2.a;
            default:
                // Back-press callback: removes the overlay from the parent fragment manager.
                e.q_2 callback = (e.q_2) param;
                OverlayFragment overlay = (OverlayFragment) this.owner;
                Q4.i_2.e(overlay, "this$0");
                Q4.i_2.e(callback, "$this$addCallback");
                k0_2 parentFragmentManager = overlay.getParentFragmentManager();
                androidx.fragment.app.b_2 removal = new androidx.fragment.app.b_2(parentFragmentManager);
                removal.i(overlay);
                removal.f();
                return D4.y_2.a;
        }
    }
}
