/*
 * Holds the one Button that a subclass maps from its layout, and passes zero observed local fields
 * to the ViewDataBinding constructor.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public static final int defaultValue;

    public final Button button;

    static {
        defaultValue = 0;
    }

    public SingleButtonBinding(DataBindingComponent component, View root, Button button) {
        super(component, root, 0);
        this.button = button;
    }
}
