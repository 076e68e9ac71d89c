/*
 * Keeps an icon, a title and a subtitle, writes them into three views, and records which ones
 * changed as bits in dirtyFlags. A setter stores its value, raises its bit and requests a rebind.
 * executeBindings() takes and clears the bits under the lock, then writes only the views whose
 * mask they meet. invalidateAll() raises the full-rebind bit, which every mask includes.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows an icon, a title and a subtitle. Bit 1 is the title, 2 the icon, 4 the subtitle and 8 a
 * full rebind from invalidateAll().
 */
public final class HeaderBindingImpl extends ViewDataBinding {

    public Drawable icon;

    public String title;

    public String subtitle;

    public final TextView titleView;

    public final ImageView iconView;

    public long dirtyFlags;

    public final TextView subtitleView;

    public HeaderBindingImpl(View root) {
        // Asks for four slots and no includes: slot 0 is the root layout, 1 the icon, 2 the title
        // and 3 the subtitle.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    // Maps the views once and hands the same array to the field setup.
    private HeaderBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        TextView titleText = (TextView) bindings[2];
        ImageView iconImage = (ImageView) bindings[1];
        titleView = titleText;
        iconView = iconImage;

        // Replaced by 8 when invalidateAll() runs at the end of the constructor.
        dirtyFlags = -1L;
        titleView.setTag(null);
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView = (TextView) bindings[3];
        subtitleView.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Clearing under the same lock the setters use means a bit raised after the snapshot
            // waits for the next pass instead of being lost.
            dirtyFlags = 0L;
        }
        String titleValue = title;
        Drawable iconValue = icon;
        String subtitleValue = subtitle;
        // Each mask adds bit 8 to a view's own bit. After only setIcon(), dirty is 2, so 2 & 0xa
        // is nonzero and the icon is set, while 2 & 0x9 and 2 & 0xc are 0 and both texts stay as
        // they are.
        long iconDirty = dirty & 0xaL;
        long subtitleDirty = dirty & 0xcL;
        if ((dirty & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }

        if (iconDirty != 0L) {
            this.iconView.setImageDrawable(iconValue);
        }

        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops pending bits 1, 2 and 4, but bit 8 lies in all three masks, so every
            // view is still rewritten.
            dirtyFlags = 8L;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter stores the value before raising its bit, so a executeBindings() that sees the bit also finds
     * the new value.
     */
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids match the ones the setters pass to notifyPropertyChanged(). A value of the wrong
        // type throws ClassCastException, and an unknown id returns false with nothing changed.
        if (variableId == 5) {
            setIcon((Drawable) variable);
        } else if (variableId == 13) {
            setSubtitle((String) variable);
        } else if (variableId == 15) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }
}
