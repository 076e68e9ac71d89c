/*
 * Data binding for a single MaterialButton. setIcon and setTitle each store a value, mark a dirty
 * bit and request a rebind, and executeBindings later copies only the marked values onto the
 * button. The flags are read and cleared under the object lock, so a setter that runs during a
 * pass marks a fresh bit for the next one.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

/** Binding of navigation_button: a tab button with an icon above its title. */
public final class NavigationButtonBinding extends ViewDataBinding {
    public final MaterialButton tabButton;
    public Drawable icon;
    public String title;
    /** Bit 1 the icon, 2 the title, 4 a full rebind. */
    public long dirtyFlags = -1L;

    public NavigationButtonBinding(View root) {
        // One slot with no includes or id map, so slot 0 is the root view itself, which must
        // therefore be the MaterialButton.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private NavigationButtonBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.tabButton = (MaterialButton) bindings[0];
        this.tabButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 4, so the first pass sets both the icon
        // and the title.
        invalidateAll();
    }

    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 5 is the icon bit or bit 4, and mask 6 is the title bit or bit 4. For example,
        // after only setTitle the flags are 2, so 2 & 5 is 0 and only the text is set.
        if ((flags & 5L) != 0L) {
            tabButton.setIcon(icon);
        }
        if ((flags & 6L) != 0L) {
            TextViewBindingAdapter.setText(tabButton, title);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 5) {
            setIcon((Drawable) variable);
        } else if (variableId == 15) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
