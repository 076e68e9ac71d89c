/*
 * Collects the view model's loadedGoal into a kind 1 form collector, so each emitted goal makes
 * the fragment redraw its amount field from the loaded goal.
 */
package app.goal;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

/** Shows the daily goal again when the loaded goal arrives. */
public final class DailyGoalAmountCollector extends FlowCollectorLaunch {
    public DailyGoalAmountCollector(DailyGoalFragment fragment, Continuation completion) {
        super(fragment.getViewModel().loadedGoal, new DailyGoalFormCollector(fragment, 1), completion);
    }
}
