/*
 * Shows onboarding progress by giving each of three icons one of two drawables, depending on
 * whether the CounterViewModel's counter has reached that icon's position. setVariable stores the
 * model and marks bit 2, the observed counter LiveData marks bit 1 through onFieldChange, and
 * invalidateAll marks bit 4. executeBindings takes and clears these bits under the lock,
 * re-registers the counter, and updates all three icons together when any of those bits was set.
 */
package app.ui;

import app.onboarding.CounterViewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Highlights the three icons according to the counter held by CounterViewModel.
 */
public final class OnboardingBindingImpl extends OnboardingBinding {
    /**
     * Maps one view id to slot 4, the slot the constructor casts to the FrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Set by the constructor, invalidateAll(), setVariable() and onFieldChange(); executeBindings()
     * clears it.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362045, 4);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a counter change that arrives
            // mid-pass set bit 1 again and bring another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CounterViewModel model = this.viewModel;
        // Mask 7 covers bit 1 (counter changed in onFieldChange()), bit 2 and bit 4 from invalidateAll().
        long changed = dirty & 7L;
        Integer count = null;
        Drawable firstDrawable = null;
        Drawable thirdDrawable;
        Drawable secondDrawable;
        if (changed != 0L) {
            MutableLiveData counter;
            if (model != null) {
                counter = model.counter;
            } else {
                counter = null;
            }

            // Registers the counter as observed field 0, and drops the old registration when the
            // model or counter is null; the LiveData is observed only while a lifecycle owner is
            // set on the binding.
            updateLiveDataRegistration(0, counter);
            if (counter != null) {
                count = (Integer) counter.getValue();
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
            secondDrawable = secondReached ? AppCompatResources.getDrawable(this.secondIcon.getContext(), 2131231196) : AppCompatResources.getDrawable(this.secondIcon.getContext(), 2131231195);
            Context context = this.firstIcon.getContext();
            firstDrawable = firstReached ? AppCompatResources.getDrawable(context, 2131231196) : AppCompatResources.getDrawable(context, 2131231195);
            thirdDrawable = thirdReached ? AppCompatResources.getDrawable(this.thirdIcon.getContext(), 2131231196) : AppCompatResources.getDrawable(this.thirdIcon.getContext(), 2131231195);
        } else {
            // Without a change bit, dirty & 7 stays 0, so these nulls are never put on the icons.
            secondDrawable = null;
            thirdDrawable = null;
        }

        if ((dirty & 7L) != 0L) {
            // All three icons are set together, so a change to any input refreshes every icon.
            this.firstIcon.setImageDrawable(firstDrawable);
            this.secondIcon.setImageDrawable(secondDrawable);
            this.thirdIcon.setImageDrawable(thirdDrawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than adds; bits 1 and 2 may be dropped because bit 4 also lies in
            // mask 7 and forces the same full update.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only field 0, the counter, is observed, and only fieldId 0 marks it changed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData counter = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    public OnboardingBindingImpl(DataBindingComponent component, View root, FrameLayout frame, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        super(component, root, frame, firstIcon, secondIcon, thirdIcon);
    }

    public OnboardingBindingImpl(DataBindingComponent component, View root) {
        // Five slots with no included layouts: 0 is the root ConstraintLayout, 1
        // to 3 are ImageViews and 4 is a FrameLayout. These match the constructor
        // casts.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    private OnboardingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root,
                (FrameLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3]);
        // Everything starts dirty so the first pass binds all values
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These fields are dereferenced without null checks, so the constructor
        // must assign all three images.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 4, which still makes the first pass update every icon.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 18) {
            return false;
        }
        // A variable that is not a CounterViewModel fails this cast with a ClassCastException.
        this.viewModel = (CounterViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Uses the same id 18 this method accepts, so property-change callbacks hear of the new
        // model.
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }
}
