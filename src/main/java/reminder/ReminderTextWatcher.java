/*
 * Re-checks input after each edit. For the amount dialog, the text is validated with the
 * fragment's context, and confirm is enabled exactly when the result has no error. For the two
 * goal fragments, the check is left to their own updateSaveButton.
 */
package reminder;

import app.util.AmountValidator;

import validation.ValidationResult;

import app.goal.DailyGoalFragment;
import app.goal.DrinkVolumeFragment;

import app.ui.DialogAddDrinkBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

/**
 * Shared TextWatcher whose kind picks the target. 0 is the amount dialog, 1 a DrinkVolumeFragment
 * and any other value a DailyGoalFragment. Only afterTextChanged does work; the other two callbacks do
 * nothing for every kind.
 */
public final class ReminderTextWatcher implements TextWatcher {
    /**
     * Fixed at construction; the casts below assume the fragment matches it.
     */
    public final int kind;
    public final Fragment fragment;

    public ReminderTextWatcher(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void ignoreChangeA(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeB(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeC(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeD(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeE(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeF(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // A kind 0 watcher must be attached to a ReminderDialogFragment, or this cast
                // throws.
                ReminderDialogFragment reminderDialogFragment = (ReminderDialogFragment) this.fragment;
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                Context context = reminderDialogFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Only the hasError flag of the result is used here.
                ValidationResult validation = AmountValidator.validateAmount(context, editable);
                // binding must still be set; checkNotNull throws after onDestroyView.
                DialogAddDrinkBinding addDrinkBinding = (DialogAddDrinkBinding) reminderDialogFragment.binding;
                Intrinsics.checkNotNull(addDrinkBinding);
                // Confirm follows the latest validation. ReminderDialogClickListener parses the
                // same text with Double.parseDouble when confirm is clicked.
                addDrinkBinding.buttonConfirm.setEnabled(!validation.hasError);
                break;
            case 1:
                ((DrinkVolumeFragment) this.fragment).updateSaveButton();
                break;
            default:
                ((DailyGoalFragment) this.fragment).updateSaveButton();
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
