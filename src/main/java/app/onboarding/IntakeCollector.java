/*
 * Pairs the view model's progressMl flow with HomeStateCollector kind 0; the flow is fetched when
 * this object is built.
 */
package app.onboarding;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

/** Redraws the main screen's text when the intake changes. */
public final class IntakeCollector extends FlowCollectorLaunch {
    public IntakeCollector(WaterDrinkingFragment fragment, Continuation completion) {
        super(fragment.getViewModel().progressMl, new HomeStateCollector(fragment, 0), completion);
    }
}
