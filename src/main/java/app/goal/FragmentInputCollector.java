package app.goal;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

/** Shows the daily goal again when the loaded goal arrives. */
public final class FragmentInputCollector extends FlowCollectorLaunch {
    public FragmentInputCollector(AmountEditFragment fragment, Continuation completion) {
        super(fragment.getViewModel().amount, new ReminderUnitCollector(fragment, 1), completion);
    }
}
