package app.goal;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

/** Mirrors the drink volume's unit into the radio buttons. */
public final class GoalStateCollectorLaunch extends FlowCollectorLaunch {
    public GoalStateCollectorLaunch(GoalFragment fragment, Continuation completion) {
        super(fragment.getViewModel().unitGoal, new GoalUnitCollector(fragment, 0), completion);
    }
}
