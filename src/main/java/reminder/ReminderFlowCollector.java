/*
 * Pushes collected values into the amount dialog's views. Kind 0 takes a String and writes it to
 * the amount field, and any other kind takes a VolumeUnit and sets the unit label. Each emit reads
 * fragment.binding, so it must only run while the view exists.
 */
package reminder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import model.VolumeUnit;

import app.ui.DialogAddDrinkBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReminderFlowCollector implements FlowCollector {
    public final int kind;
    public final ReminderDialogFragment fragment;

    public ReminderFlowCollector(ReminderDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                String amountText = (String) value;
                // The binding is cast without checking the fragment's kind, so the fragment must
                // be an amount dialog.
                DialogAddDrinkBinding addDrinkBinding = (DialogAddDrinkBinding) this.fragment.binding;
                Intrinsics.checkNotNull(addDrinkBinding);
                // setText fires the field's text watcher, which re-validates the text and updates
                // the confirm button.
                addDrinkBinding.editAmount.setText(amountText);
                return Unit.INSTANCE;
            default:
                VolumeUnit volumeUnit = (VolumeUnit) value;
                ReminderDialogFragment reminderDialogFragment = this.fragment;
                DialogAddDrinkBinding addDrinkBinding2 = (DialogAddDrinkBinding) reminderDialogFragment.binding;
                Intrinsics.checkNotNull(addDrinkBinding2);
                int ordinal = volumeUnit.ordinal();
                String unitName;
                // Ordinal 0 picks string 2131886577, ordinal 1 picks 2131886578, and any other
                // ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    unitName = reminderDialogFragment.getString(2131886578);
                } else {
                    unitName = reminderDialogFragment.getString(2131886577);
                }
                addDrinkBinding2.unitLabel.setText(unitName);
                return Unit.INSTANCE;
        }
    }
}
