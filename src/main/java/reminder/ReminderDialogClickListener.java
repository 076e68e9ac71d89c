/*
 * Handles button clicks in the amount dialog, and kind chooses the action. Kinds 0 and 1 only
 * dismiss the fragment. Any other value reads the typed amount, converts it to millilitres using
 * the view model's current unit, passes the integer to the fragment's ActionHandler and then
 * dismisses. It casts the fragment's state to ViewModelLazy and its binding to
 * DialogAddDrinkBinding, so it fits only a kind 0 fragment whose view exists.
 */
package reminder;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.math.MathKt;

import app.onboarding.ActionHandler;

import androidx.lifecycle.ViewModelLazy;

import app.ui.DialogAddDrinkBinding;

import model.VolumeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class ReminderDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ReminderDialogFragment fragment;

    public ReminderDialogClickListener(ReminderDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogFragment dialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                break;
            case 1:
                DialogFragment dialogFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(dialogFragment2, "this$0");
                dialogFragment2.dismiss();
                break;
            default:
                ReminderDialogFragment reminderDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(reminderDialogFragment, "this$0");
                ViewModelLazy viewModelLazy = (ViewModelLazy) reminderDialogFragment.state;
                // unit is the same flow as unitFlow, which ReminderTextUpdater fills from saved
                // settings on resume.
                VolumeUnit volumeUnit = (VolumeUnit) ((ReminderViewModel) viewModelLazy.getValue()).unit.getValue();
                int ordinal = volumeUnit.ordinal();
                ActionHandler actionHandler = (ActionHandler) reminderDialogFragment.callback;
                // Unit ordinal 0 is read as millilitres and rounded, ordinal 1 as ounces, and any
                // other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Ounces are divided by 0.03519508 and truncated. For example, "17.6" gives
                    // about 500.07, which is passed as 500. Empty or non-numeric text makes
                    // parseDouble throw.
                    DialogAddDrinkBinding addDrinkBinding = (DialogAddDrinkBinding) reminderDialogFragment.binding;
                    Intrinsics.checkNotNull(addDrinkBinding);
                    // Ounces entered by the user are stored as millilitres.
                    actionHandler.invoke((int) (Double.parseDouble(addDrinkBinding.editAmount.getText().toString()) / 0.03519508));
                } else {
                    // Millilitres are rounded to the nearest integer, so "250.6" is passed as 251.
                    DialogAddDrinkBinding addDrinkBinding2 = (DialogAddDrinkBinding) reminderDialogFragment.binding;
                    Intrinsics.checkNotNull(addDrinkBinding2);
                    actionHandler.invoke(MathKt.roundToInt(Double.parseDouble(addDrinkBinding2.editAmount.getText().toString())));
                }
                // Dismissal comes after the callback, so the binding is still set while the text
                // is read.
                reminderDialogFragment.dismiss();
                break;
        }
    }
}
