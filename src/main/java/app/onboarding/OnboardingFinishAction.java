package app.onboarding;

import android.content.Context;

import app.common.BindingAdapters;
import app.util.SettingsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The last step is done: onboarding is stored as finished, reminders are scheduled, the main screen shows. */
public final class OnboardingFinishAction implements Function0 {
    public final OnboardingFragment fragment;

    public OnboardingFinishAction(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Context context = fragment.requireContext();
        context.getSharedPreferences("WaterDrinking", 0).edit().putBoolean("didOnboarding", true).apply();
        SettingsStore.scheduleReminders(context);
        BindingAdapters.navigateTo(fragment.getParentFragmentManager(), new WaterDrinkingFragment(), false);
        return Unit.INSTANCE;
    }
}
