/*
 * Starts collecting the reminder view-model's amountText flow with a kind-0 collector on the
 * dialog; reading the lazy state here creates the view-model if it does not exist yet.
 */
package reminder;

import app.common.FlowCollectorLaunch;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.ViewModelLazy;

/** Puts the stored drink volume into the amount dialog's field. */
public final class AmountStateCollector extends FlowCollectorLaunch {
    public AmountStateCollector(ReminderDialogFragment fragment, Continuation completion) {
        super(((ReminderViewModel) ((ViewModelLazy) fragment.state).getValue()).amountText, new ReminderFlowCollector(fragment, 0), completion);
    }
}
