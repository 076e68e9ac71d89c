/*
 * Holds the reminder interval dialog's root, close button, radio group and one radio button, each
 * assigned once and final.
 */
package bindings;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the reminder interval dialog that it keeps. */
public final class DialogReminderIntervalBinding {
    public final ConstraintLayout root;
    public final Button closeButton;
    public final RadioButton everyMinuteRadio;
    public final RadioGroup intervalGroup;

    public DialogReminderIntervalBinding(ConstraintLayout root, Button closeButton, RadioButton everyMinuteRadio, RadioGroup intervalGroup) {
        this.root = root;
        this.closeButton = closeButton;
        this.everyMinuteRadio = everyMinuteRadio;
        this.intervalGroup = intervalGroup;
    }
}
