package gdpr;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A binding of a layout that binds no variables: it only holds the layout's views. */
abstract class PlainBinding extends ViewDataBinding {
    PlainBinding(View root) {
        super(null, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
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
