/*
 * Base of the reminder settings binding. It holds the two buttons, the three time texts, and the
 * hasBackButton and isOnboarding values that ReminderSettingsBindingImpl turns into the primary
 * button's visibility and icon and the secondary button's text.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dialog views. hasBackButton and isOnboarding are plain fields set from outside, and the
 * implementation re-reads them only when a matching dirty bit is pending.
 */
public abstract class ReminderSettingsBinding extends ViewDataBinding {

        public static final int defaultValue;

        /**
         * ReminderSettingsBindingImpl reads null here as false, through safeUnbox.
         */
        public Boolean isOnboarding;

        public Boolean hasBackButton;

        public final MaterialButton primaryButton;

        public final Button secondaryButton;

        public final TextView startTimeText;

        public final TextView endTimeText;

        public final TextView intervalText;

        static {
            defaultValue = 0;
        }

        public ReminderSettingsBinding(DataBindingComponent component, View root, MaterialButton primaryButton, Button secondaryButton, TextView startTimeText, TextView endTimeText, TextView intervalText) {
            // No observed field slots, so value changes reach the binding only by marking it
            // dirty.
            super(component, root, 0);
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
            this.startTimeText = startTimeText;
            this.endTimeText = endTimeText;
            this.intervalText = intervalText;
        }
}
