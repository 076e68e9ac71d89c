package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dialog views. checked and selected are plain fields set from outside, and the
 * implementation re-reads them only when a matching dirty bit is pending.
 */
public abstract class ReminderSettingsBinding extends ViewDataBinding {

        public static final int defaultValue;

        public Boolean selected;

        public Boolean checked;

        public final MaterialButton primaryButton;

        public final Button secondaryButton;

        public final TextView subtitleText;

        public final TextView titleText;

        public final TextView detailText;

        static {
            defaultValue = 0;
        }

        public ReminderSettingsBinding(DataBindingComponent component, View root, MaterialButton primaryButton, Button secondaryButton, TextView subtitleText, TextView titleText, TextView detailText) {
            super(component, root, 0);
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
            this.subtitleText = subtitleText;
            this.titleText = titleText;
            this.detailText = detailText;
        }
}
