/*
 * Callback for the end of onboarding: it writes the finished flag, then replaces the onboarding
 * with the main screen.
 */
package app.onboarding;

import android.content.Context;

import app.common.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The last step is done (its save already scheduled the reminders): onboarding is stored as finished, the main screen shows. */
public final class OnboardingFinishAction implements Function0 {
    public final OnboardingFragment fragment;

    public OnboardingFinishAction(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireContext throws if the fragment is detached, before anything is written.
        Context context = fragment.requireContext();
        // apply updates the in-memory preferences at once and writes to disk later, so the new
        // main screen's reload already reads true.
        context.getSharedPreferences("WaterDrinking", Context.MODE_PRIVATE).edit().putBoolean("didOnboarding", true).apply();
        BindingAdapters.navigateTo(fragment.getParentFragmentManager(), new WaterDrinkingFragment(), false);
        return Unit.INSTANCE;
    }
}
