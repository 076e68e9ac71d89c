/*
 * Collects the view model's unit flow with a kind-0 DailyGoalFormCollector through the shared
 * FlowCollectorLaunch.
 */
package app.goal;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

/** Mirrors the daily goal's unit into the radio buttons. */
public final class DailyGoalUnitCollector extends FlowCollectorLaunch {
    public DailyGoalUnitCollector(DailyGoalFragment fragment, Continuation completion) {
        super(fragment.getViewModel().unit, new DailyGoalFormCollector(fragment, 0), completion);
    }
}
