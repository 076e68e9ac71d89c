/*
 * Binds the reminder settings layout and the header layout included in it. Each pass takes and
 * clears the dirty flags, sets the primary button's visibility from hasBackButton, sets its icon
 * and the secondary text from isOnboarding, sets the fixed header values on a full rebind, and
 * then runs the header's own bindings. Within this class only invalidateAll sets a bit, namely 4,
 * which lies in both masks 5 and 6, so new values written to the two fields are applied after the
 * next invalidateAll.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.BindingAdapters;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ReminderSettingsBindingImpl extends ReminderSettingsBinding {

    /**
     * Ten slots: the root at 0, the buttons at 1 and 2, the header include at 3, and slots 4–9
     * from viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);

    /**
     * Maps six view ids to slots 4 to 9; the constructor casts slot 4 to a Flow, slots 5 and 7 to
     * LinearLayouts, and slots 6, 8 and 9 to TextViews.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Replaced by 4 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    public final HeaderBindingImpl header;

    static {
        // The include sits in the root view at index 0 and fills binding slot 3 with its layout's
        // binding.
        includedLayouts.setIncludes(0, new String[]{"layout_header"}, new int[]{3}, new int[]{2131558480});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362070, 4);
        viewIdMap.put(2131362100, 5);
        viewIdMap.put(2131361978, 6);
        viewIdMap.put(2131362099, 7);
        viewIdMap.put(2131361977, 8);
        viewIdMap.put(2131362450, 9);
    }

    public ReminderSettingsBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, includedLayouts, viewIdMap));
    }

    // Maps the views once and hands the same array to the field setup.
    private ReminderSettingsBindingImpl(View root, Object[] bindings) {
        // Order must match the ReminderSettingsBinding constructor: slot 8 becomes startTimeText,
        // slot 6 endTimeText and slot 9 intervalText.
        super(null, root, (MaterialButton) bindings[1], (Button) bindings[2], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[9]);
        Flow flow = (Flow) bindings[4];
        LinearLayout secondRow = (LinearLayout) bindings[7];
        LinearLayout firstRow = (LinearLayout) bindings[5];

        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Must stay before the invalidateAll below, which calls header.invalidateAll.
        header = (HeaderBindingImpl) bindings[3];
        if (header != null) {
            // Registers header as contained in this binding, so its rebind requests go through
            // this one.
            setContainedBinding(header);
        }

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so bits set during the pass bring
            // another one.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean hasBackButtonValue = hasBackButton;
        Boolean isOnboardingValue = isOnboarding;
        // Mask 5 is bit 1 or the full-rebind bit 4. hasBackButton is read only then; otherwise the
        // primary button's visibility is left as it is.
        boolean backButtonVisible = (l & 5L) != 0L ? safeUnbox(hasBackButtonValue) : false;
        long selectedDirty = l & 6L;
        String string;
        Drawable drawable;
        if (selectedDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so a missing isOnboarding picks the
            // second resource of each pair.
            boolean selectCheck = safeUnbox(isOnboardingValue);
            if (selectedDirty != 0L) {
                // These bits only record the branch; nothing below tests them.
                l |= selectCheck ? 80L : 40L;
            }

            // isOnboarding picks both the secondary button text and the primary button icon, so the
            // two always change together.
            string = secondaryButton.getResources().getString(selectCheck ? 2131886454 : 2131886442);
            Context context;
            int icon;
            if (selectCheck) {
                context = primaryButton.getContext();
                icon = 2131230844;
            } else {
                context = primaryButton.getContext();
                icon = 2131230861;
            }
            drawable = AppCompatResources.getDrawable(context, icon);
        } else {
            string = null;
            drawable = null;
        }

        if ((l & 5L) != 0L) {
            BindingAdapters.setVisible(primaryButton, backButtonVisible);
        }

        if ((l & 6L) != 0L) {
            primaryButton.setIcon(drawable);
            TextViewBindingAdapter.setText(secondaryButton, string);
        }

        // The header icon and texts are fixed and are set only on a full rebind.
        if ((l & 4L) != 0L) {
            header.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131230894));
            header.setSubtitle(getRoot().getResources().getString(2131886416));
            header.setTitle(getRoot().getResources().getString(2131886417));
        }

        // Runs on every pass, not only on a full rebind, so changes pending in the header alone
        // are also applied.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The header's pending work counts too, since executeBindings applies it.
        return header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Marks the header fully dirty too, in step with the header values that bit 4 sets again.
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Nothing is observed; hasBackButton and isOnboarding reach executeBindings() only through the fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** hasBackButton and isOnboarding are written through their fields. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
