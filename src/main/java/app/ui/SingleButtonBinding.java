package app.ui;

import android.view.View;
import android.widget.Button;

/**
 * Binding for a layout with one button and no observed variables.
 */
public abstract class SingleButtonBinding extends m0.j_2 {

    public static final int defaultValue;

    public final Button button;

    static {
        defaultValue = 0;
    }

    public SingleButtonBinding(m0.d_2 component, View root, Button button) {
        super(root, 0, component);
        this.button = button;
    }
}
