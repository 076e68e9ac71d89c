/*
 * Pairs the view model's onboarded flow with HomeStateCollector kind 4; the flow is fetched when
 * this object is built.
 */
package app.onboarding;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

/** Sends a user who has not finished onboarding to its start. */
public final class ProgressCollector extends FlowCollectorLaunch {
    public ProgressCollector(WaterDrinkingFragment fragment, Continuation completion) {
        super(fragment.getViewModel().onboarded, new HomeStateCollector(fragment, 4), completion);
    }
}
