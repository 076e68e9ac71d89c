/*
 * Callback that writes a picked time into the fragment's view model. The action fixed at
 * construction chooses between startTime and endTime, so one class serves both time rows.
 */
package app.goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives a picked time in minutes of the day. Action 0 stores it as startTime; any other action
 * stores it as endTime.
 */
public final class ReminderTimeSetter implements Function1 {
    public final int action;
    public final ReminderSettingsFragment owner;

    public ReminderTimeSetter(final ReminderSettingsFragment owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object value) {
        final int action = this.action;
        final Integer minutes = (Integer) value;
        // A null value throws NullPointerException here, before any flow is written.
        minutes.getClass();
        // Example: action 0 given 450 sets startTime to 450; action 1 or 7 given 450 sets endTime
        // to 450.
        if (action == 0) {
            final ReminderSettingsFragment owner = this.owner;
            // Throws if the fragment captured at construction is null.
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getViewModel().startTime.setValue(minutes);
            return Unit.INSTANCE;
        }
        final ReminderSettingsFragment owner2 = this.owner;
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        owner2.getViewModel().endTime.setValue(minutes);
        return Unit.INSTANCE;
    }
}
