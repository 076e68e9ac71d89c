package app.goal;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

/** Mirrors the daily goal's unit into the radio buttons. */
public final class FragmentStateCollector extends FlowCollectorLaunch {
    public FragmentStateCollector(AmountEditFragment fragment, Continuation completion) {
        super(fragment.getViewModel().unit, new ReminderUnitCollector(fragment, 0), completion);
    }
}
