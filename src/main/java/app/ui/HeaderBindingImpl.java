package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Shows an icon, a title and a subtitle. Bit 1 is the title, 2 the icon, 4 the subtitle and 8 a
 * full rebind from i().
 */
public final class HeaderBindingImpl extends m0.j_2 {

    public Drawable icon;

    public String title;

    public String subtitle;

    public final TextView titleView;

    public final ImageView iconView;

    public long dirtyFlags;

    public final TextView subtitleView;

    public HeaderBindingImpl(View root) {
        // Four slots: root 0, icon 1, title 2, subtitle 3, with no includes and no id map.
        Object[] bindings = m0.j_2.k(root, 4, null, null);
        TextView titleText = (TextView) bindings[2];
        ImageView iv = (ImageView) bindings[1];
        super(root, 0, null);
        titleView = titleText;
        iconView = iv;

        // Replaced by 8 when i() runs at the end of the constructor.
        dirtyFlags = -1L;
        titleView.setTag(null);
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView = (TextView) bindings[3];
        subtitleView.setTag(null);

        q(root);
        this.i();
    }

    @Override
    public final void c() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }
        String text = title;
        Drawable drawable = icon;
        String str = subtitle;
        // Each view's mask is its own bit plus 8. For example, 0xa is icon bit 2 plus full-rebind
        // bit 8; the title uses 0x9 and the subtitle 0xc.
        long flagLeft = flag & 0xaL;
        long flagRight = flag & 0xcL;
        if ((flag & 0x9L) != 0L) {
            a.a_2.X(this.titleView, text);
        }

        if (flagLeft != 0L) {
            this.iconView.setImageDrawable(drawable);
        }

        if (flagRight != 0L) {
            a.a_2.X(this.subtitleView, str);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 8L;
        }

        super.n();
    }

    /**
     * No observed fields; values arrive only through the setters.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Each setter stores the value before raising its bit, so a c() that sees the bit also finds
     * the new value.
     */
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.a(5);
        super.n();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 4L;
        }

        this.a(13);
        super.n();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        this.a(15);
        super.n();
    }
}
