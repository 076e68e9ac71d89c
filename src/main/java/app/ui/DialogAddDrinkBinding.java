/*
 * Holds the add-drink dialog's views, filled once through the constructor. Unlike the data
 * bindings elsewhere, it has no dirty flags or rebinding, so callers read and update the views
 * directly.
 */
package app.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the add-drink dialog (dialog_add_drink) that it keeps.
 */
public final class DialogAddDrinkBinding {
    public final Button buttonCancel;
    public final Button buttonClose;
    public final Button buttonConfirm;
    public final EditText editAmount;
    public final TextView unitLabel;

    /**
     * The layout argument is not stored.
     */
    public DialogAddDrinkBinding(ConstraintLayout constraintLayout, Button buttonCancel, Button buttonClose, Button buttonConfirm, EditText editAmount, TextView unitLabel) {
        // All five fields are final, so no view can be swapped after construction.
        this.buttonCancel = buttonCancel;
        this.buttonClose = buttonClose;
        this.buttonConfirm = buttonConfirm;
        this.editAmount = editAmount;
        this.unitLabel = unitLabel;
    }
}
