/*
 * Pairs the view model's goalReached flow with HomeStateCollector kind 3; the flow is fetched when
 * this object is built.
 */
package app.onboarding;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

/** Plays the confetti when the goal is reached. */
public final class CompletionCollector extends FlowCollectorLaunch {
    public CompletionCollector(WaterDrinkingFragment fragment, Continuation completion) {
        super(fragment.getViewModel().goalReached, new HomeStateCollector(fragment, 3), completion);
    }
}
