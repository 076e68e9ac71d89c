/*
 * Data binding for the toolbar layout: setVariable stores a value and marks its bit, and
 * executeBindings later updates only the views whose bit, or the full-rebind bit, is set. Every
 * read and write of the dirty bits holds the binding's lock.
 */
package toolbar;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Binding of layout_toolbar: a title and an action button that shows icon and selected. */
public final class ToolbarBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageButton actionButton;
    public Drawable icon;
    public Boolean selected;
    public String title;
    /** Bit 1 selected, 2 the title, 4 the icon, 8 a full rebind. */
    public long dirtyFlags = -1L;

    public ToolbarBinding(View root) {
        // mapBindings collects the 3 views: index 0 the root, 1 the title, 2 the button.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ToolbarBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.titleView = (TextView) bindings[1];
        this.actionButton = (ImageButton) bindings[2];
        ((View) bindings[0]).setTag(null);
        // The tags served only to find the views in mapBindings and are cleared once the views are
        // found.
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass sets all three
        // views.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the flags together means a setter that runs meanwhile marks a
            // fresh bit for the next pass instead of losing it.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 9 is selected (1) or full rebind (8); after only a title change the flags are 2, so
        // only the text update below runs.
        if ((flags & 9L) != 0L) {
            // safeUnbox turns a null selected into false.
            actionButton.setSelected(safeUnbox(selected));
        }
        if ((flags & 10L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((flags & 12L) != 0L) {
            actionButton.setImageDrawable(icon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, because bit 8 already covers every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Public, so that the binding that includes this one can ask for the rebind. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false without touching the flags, which tells the caller this
        // binding has no such variable.
        if (variableId == 10) {
            icon = (Drawable) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else if (variableId == 12) {
            selected = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else if (variableId == 17) {
            title = (String) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        } else {
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }
}
