/*
 * Bound function reference that forwards each interval it receives to its receiver's
 * setReminderInterval.
 */
package app.goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import model.ReminderInterval;

/** The reminder settings view model's setReminderInterval, handed to the interval dialog. */
public final class SetReminderIntervalReference extends FunctionReferenceImpl implements Function1 {
    public SetReminderIntervalReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Arity, owner, name, signature and flags feed the reference's reflection and equality
        // checks.
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object interval) {
        ((ReminderViewModel) getBoundReceiver()).setReminderInterval((ReminderInterval) interval);
        return Unit.INSTANCE;
    }
}
