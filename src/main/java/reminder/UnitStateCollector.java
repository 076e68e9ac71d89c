/*
 * Starts collecting the reminder view-model's unit flow with a kind-1 collector on the dialog; the
 * lazy state is resolved when this object is built.
 */
package reminder;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.ViewModelLazy;

/** Shows the stored unit beside the amount dialog's field. */
public final class UnitStateCollector extends FlowCollectorLaunch {
    public UnitStateCollector(ReminderDialogFragment fragment, Continuation completion) {
        super(((ReminderViewModel) ((ViewModelLazy) fragment.state).getValue()).unit, new ReminderFlowCollector(fragment, 1), completion);
    }
}
