/*
 * Base for bindings that only hold views: every rebinding hook does nothing, and no variable is
 * accepted.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A binding of a layout without binding expressions: it holds the layout's views, and nothing to rebind. */
public abstract class PlainBinding extends ViewDataBinding {
    protected PlainBinding(View root) {
        // No binding component and 0 observed fields, since nothing here is observed.
        super(null, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
