/*
 * Pairs the view model's unit flow with HomeStateCollector kind 1; the flow is fetched when this
 * object is built.
 */
package app.onboarding;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

/** Redraws the main screen's text when the unit changes. */
public final class UnitCollector extends FlowCollectorLaunch {
    public UnitCollector(WaterDrinkingFragment fragment, Continuation completion) {
        super(fragment.getViewModel().unit, new HomeStateCollector(fragment, 1), completion);
    }
}
