/*
 * Turns values from the main screen's flows into screen work, with one kind per flow. Kinds 0
 * (intake), 1 (unit) and 2 (goal) redraw the progress text, 3 handles goalReached, and any other
 * kind handles the onboarding flag. emit never suspends and always returns Unit, so each value is
 * handled at once on the collecting coroutine.
 */
package app.onboarding;

import app.common.BindingAdapters;
import app.ui.MainScreenBinding;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.xml.KonfettiView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector. Its kind is fixed at construction and chooses how each emitted value is handled.
 */
public final class HomeStateCollector implements FlowCollector {
    public final WaterDrinkingFragment owner;
    public final int kind;

    public HomeStateCollector(WaterDrinkingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 ignore the emitted value and only trigger the redraw.
                WaterDrinkingFragment.updateProgressText(this.owner);
                break;
            case 1:
                WaterDrinkingFragment.updateProgressText(this.owner);
                break;
            case 2:
                WaterDrinkingFragment.updateProgressText(this.owner);
                break;
            // Used by CompletionCollector. The value must be a Boolean or the cast throws
            // ClassCastException, and the same holds for the default branch.
            case 3:
                // Only true launches confetti. Both binding and confetti must be set by then,
                // or the checks below throw.
                if (((Boolean) value).booleanValue()) {
                    WaterDrinkingFragment fragment = this.owner;
                    MainScreenBinding mainScreenBinding = fragment.binding;
                    Intrinsics.checkNotNull(mainScreenBinding);
                    Party party = fragment.confetti;
                    Intrinsics.checkNotNull(party);
                    KonfettiView konfettiView = mainScreenBinding.konfettiView;
                    konfettiView.start(party);
                    konfettiView.invalidate();
                }
                break;
            // Any kind outside 0 to 3, negatives included, ends here; ProgressCollector uses 4.
            default:
                // A false emission returns to OnboardingWelcomeFragment; true does nothing.
                if (!((Boolean) value).booleanValue()) {
                    // getParentFragmentManager throws if the fragment is no longer attached when a
                    // false value arrives.
                    BindingAdapters.navigateTo(this.owner.getParentFragmentManager(), new OnboardingWelcomeFragment(), false);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
