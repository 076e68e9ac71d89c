/*
 * Pairs the view model's goalMl flow with HomeStateCollector kind 2; the flow is fetched when this
 * object is built.
 */
package app.onboarding;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

/** Redraws the main screen's text when the goal changes. */
public final class GoalCollector extends FlowCollectorLaunch {
    public GoalCollector(WaterDrinkingFragment fragment, Continuation completion) {
        super(fragment.getViewModel().goalMl, new HomeStateCollector(fragment, 2), completion);
    }
}
