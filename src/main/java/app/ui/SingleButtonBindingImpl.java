package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import u3.u0_2;

public final class SingleButtonBindingImpl extends SingleButtonBinding {

    /**
     * Four slots: the root at 0, the header include at 1, and the two views from viewIdMap at 2
     * and 3.
     */
    public static final A.c_2 includedLayouts = new A.c_2(4);

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public final HeaderBindingImpl header;

    static {
        includedLayouts.K(0, new String[]{"layout_header"}, new int[]{1}, new int[]{2131558480});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361926, 2);
        viewIdMap.put(2131362080, 3);
    }

    public SingleButtonBindingImpl(View root) {
        Object[] bindings = m0.j_2.k(root, 4, includedLayouts, viewIdMap);
        Button button = (Button) bindings[2];
        ImageView image = (ImageView) bindings[3];
        super(null, root, button);
        header = (HeaderBindingImpl) bindings[1];
        if (header != null) {
            header.j = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        q(root);
        this.i();
    }

    @Override
    public final void c() {
        long local;
        synchronized (this) {
            local = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 1 comes from i() and the initial all-ones value, so the header icon and texts are
        // set only on a full rebind.
        if ((local & 1L) != 0L) {
            this.header.setIcon(u0_2.s(e.getContext(), 2131230896));
            this.header.setSubtitle(e.getResources().getString(2131886411));
            this.header.setTitle(e.getResources().getString(2131886126));
        }
        this.header.d();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return header.g();
    }

    /**
     * Resets this binding to bit 1 and the header to its own full state.
     */
    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        header.i();
        super.n();
    }

    /**
     * Nothing is observed, so no field change ever marks this binding dirty.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
