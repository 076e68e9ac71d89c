/*
 * Binds a layout with one button and an included header, filling the header with a fixed icon,
 * title and subtitle from resources. invalidateAll() raises this binding's only bit and also
 * invalidates the header. executeBindings() then hands the three values to the header's setters
 * and runs the header's own pass, so the header writes its views in the same call.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public final class SingleButtonBindingImpl extends SingleButtonBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public final HeaderBindingImpl header;

    static {
        includedLayouts.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{2131558480});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361926, 2);
        viewIdMap.put(2131362080, 3);
    }

    public SingleButtonBindingImpl(View root) {
        // Four slots: 0 the root layout, 1 the included header binding, 2 the button and 3 an
        // image, the last two found through viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 4, includedLayouts, viewIdMap));
    }

    // Maps the views once and hands the same array to the field setup.
    private SingleButtonBindingImpl(View root, Object[] bindings) {
        super(null, root, (Button) bindings[2]);
        ImageView image = (ImageView) bindings[3];
        header = (HeaderBindingImpl) bindings[1];
        if (header != null) {
            setContainedBinding(header);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 1 comes from invalidateAll() and the initial all-ones value, so the header icon and texts are
        // set only on a full rebind.
        if ((dirty & 1L) != 0L) {
            this.header.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131230896));
            this.header.setSubtitle(getRoot().getResources().getString(2131886411));
            this.header.setTitle(getRoot().getResources().getString(2131886126));
        }
        // Runs on every pass, after the setters, so the bits they just raised on the header are
        // written to its views in this same call.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Still pending while the header has unwritten bits, even when this binding's own flags
        // are clear.
        return header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        header.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout binds no variables. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
