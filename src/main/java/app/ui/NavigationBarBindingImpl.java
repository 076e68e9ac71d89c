package app.ui;

import app.onboarding.CounterViewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;

import u3.u0_2;

/**
 * Highlights the three icons according to the counter held by CounterViewModel.
 */
public final class NavigationBarBindingImpl extends NavigationBarBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not call i(), so nothing is pending until i() or l()
     * raises a bit.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362045, 4);
    }

    @Override
    public final void c() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CounterViewModel model = this.viewModel;
        // Mask 7 covers bit 1 (counter changed in l()), bit 2 and bit 4 from i().
        long changed = dirty & 7L;
        Integer count = null;
        Drawable firstDrawable = null;
        Drawable thirdDrawable;
        Drawable secondDrawable;
        if (changed != 0L) {
            E_2 counter;
            if (model != null) {
                counter = model.counter;
            } else {
                counter = null;
            }

            r(0, counter);
            if (counter != null) {
                count = (Integer) counter.d();
            }

            // A missing model, counter or value counts as 0, which leaves every icon in the plain
            // state.
            int value = count == null ? 0 : count;
            // Each icon is highlighted once the counter reaches its position.
            boolean secondReached = value >= 2;
            boolean firstReached = value >= 1;
            boolean thirdReached = value >= 3;

            if (changed != 0L) {
                // These extra bits only record the chosen branch; nothing below tests them.
                dirty |= secondReached ? 16L : 8L;
            }

            if ((dirty & 7L) != 0L) {
                dirty |= firstReached ? 256L : 128L;
            }

            if ((dirty & 7L) != 0L) {
                dirty |= thirdReached ? 64L : 32L;
            }

            // For example, counter 2 highlights the first and second icons and leaves the third
            // plain.
            secondDrawable = secondReached ? u0_2.s(this.secondIcon.getContext(), 2131231196) : u0_2.s(this.secondIcon.getContext(), 2131231195);
            Context context = this.firstIcon.getContext();
            firstDrawable = firstReached ? u0_2.s(context, 2131231196) : u0_2.s(context, 2131231195);
            thirdDrawable = thirdReached ? u0_2.s(this.thirdIcon.getContext(), 2131231196) : u0_2.s(this.thirdIcon.getContext(), 2131231195);
        } else {
            secondDrawable = null;
            thirdDrawable = null;
        }

        if ((dirty & 7L) != 0L) {
            this.firstIcon.setImageDrawable(firstDrawable);
            this.secondIcon.setImageDrawable(secondDrawable);
            this.thirdIcon.setImageDrawable(thirdDrawable);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        n();
    }

    /**
     * Only field 0, the counter, is observed, and only fieldId 0 marks it changed.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        D_2 counter = (D_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    public NavigationBarBindingImpl(m0.d_2 component, View root, FrameLayout frame, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        super(component, root, frame, firstIcon, secondIcon, thirdIcon);
    }
}
