/*
 * Supplies a ViewModelProvider.Factory for a lazily created view model. Each invocation resolves
 * the owner held in source and uses that owner's default factory when it has one. Otherwise it
 * falls back to the default factory of target. Every branch repeats these steps and differs only
 * in the fragment type target is cast to. A wrong target type therefore throws ClassCastException
 * only when the fallback is reached, not at construction.
 */
package app.onboarding;

import app.fade.ReminderFragment;
import app.goal.DailyGoalFragment;
import app.goal.DrinkVolumeFragment;
import app.goal.ReminderSettingsFragment;
import reminder.ReminderDialogFragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One lambda class covers unrelated behaviours, chosen by caseIndex. target and source are cast to
 * whatever that case expects, so they must match it. Every case picks a ViewModel factory.
 */
public final class LazyViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Values 0 to 5 pick WaterDrinkingFragment, OnboardingFragment, ReminderDialogFragment,
     * DrinkVolumeFragment, DailyGoalFragment and ReminderSettingsFragment as the target type, in
     * that order. The home fragment passes 0 with itself.
     */
    public final int caseIndex;
    /**
     * This is the fragment whose getDefaultViewModelProviderFactory serves as the fallback; it is
     * stored as Object and cast per case.
     */
    public final Object target;
    /**
     * Must be a Lazy whose value is a ViewModelStoreOwner. Reading it forces the lazy, so the
     * owner is created on the first factory request.
     */
    public final Object source;

    public LazyViewModelFactoryProvider(int caseIndex, Object target, Object source) {
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
        this.source = source;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // getValue resolves the owner once, and later invocations reuse the same cached
                // owner.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                // An owner that does not expose defaults becomes null here, which makes the next
                // line yield null as well.
                HasDefaultViewModelProviderFactory defaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = defaults instanceof HasDefaultViewModelProviderFactory ? defaults.getDefaultViewModelProviderFactory() : null;
                // The target fragment's own default factory is used only when the owner gave none,
                // for example when the owner is a plain ViewModelStoreOwner.
                return factory == null ? ((WaterDrinkingFragment) this.target).getDefaultViewModelProviderFactory() : factory;
            case 1:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory defaults2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                ViewModelProvider.Factory factory2 = defaults2 instanceof HasDefaultViewModelProviderFactory ? defaults2.getDefaultViewModelProviderFactory() : null;
                // Same steps as case 0, with an OnboardingFragment target.
                return factory2 == null ? ((OnboardingFragment) this.target).getDefaultViewModelProviderFactory() : factory2;
            case 2:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory defaults3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                ViewModelProvider.Factory factory3 = defaults3 instanceof HasDefaultViewModelProviderFactory ? defaults3.getDefaultViewModelProviderFactory() : null;
                return factory3 == null ? ((ReminderDialogFragment) this.target).getDefaultViewModelProviderFactory() : factory3;
            case 3:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory defaults4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                ViewModelProvider.Factory factory4 = defaults4 instanceof HasDefaultViewModelProviderFactory ? defaults4.getDefaultViewModelProviderFactory() : null;
                return factory4 == null ? ((DrinkVolumeFragment) this.target).getDefaultViewModelProviderFactory() : factory4;
            case 4:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory defaults5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                ViewModelProvider.Factory factory5 = defaults5 instanceof HasDefaultViewModelProviderFactory ? defaults5.getDefaultViewModelProviderFactory() : null;
                return factory5 == null ? ((DailyGoalFragment) this.target).getDefaultViewModelProviderFactory() : factory5;
            case 5:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory defaults6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                ViewModelProvider.Factory factory6 = defaults6 instanceof HasDefaultViewModelProviderFactory ? defaults6.getDefaultViewModelProviderFactory() : null;
                // ReminderSettingsFragment target, the last named case before the default.
                return factory6 == null ? ((ReminderSettingsFragment) this.target).getDefaultViewModelProviderFactory() : factory6;
            default:
                // Any index outside 0 to 5 lands here. It acts like cases 0 to 5, with a
                // ReminderFragment target.
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory defaults7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                ViewModelProvider.Factory factory7 = defaults7 instanceof HasDefaultViewModelProviderFactory ? defaults7.getDefaultViewModelProviderFactory() : null;
                return factory7 == null ? ((ReminderFragment) this.target).getDefaultViewModelProviderFactory() : factory7;
        }
    }
}
