package app.goal;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

/** Shows the drink volume again when the loaded volume arrives. */
public final class GoalUnitCollectorLaunch extends FlowCollectorLaunch {
    public GoalUnitCollectorLaunch(GoalFragment fragment, Continuation completion) {
        super(fragment.getViewModel().ozAmount, new GoalUnitCollector(fragment, 1), completion);
    }
}
