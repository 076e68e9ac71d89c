package com.quarenex.bebase.benefits;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

import app.fade.ListenerRef;
import app.fade.OnNeedScrollListener;
import app.fade.ReminderFragment;

import databinding.OverlayBinding;

/**
 * NestedScrollView that, after each layout, tells the ReminderFragment behind its listener whether
 * any child overflows, and switches that fragment's fade overlay, indicators and bottom padding to
 * match.
 */
public final class ScrollAwareNestedScrollView extends NestedScrollView {
    public OnNeedScrollListener onNeedScrollListener;

    public ScrollAwareNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final OnNeedScrollListener getOnNeedScrollListener() {
        return this.onNeedScrollListener;
    }

    /**
     * Shows the fade overlay and bottom padding when a child is taller than this view,
     * otherwise shows the end indicator and removes the extra padding.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The first child taller than this view decides the outcome and returns at once. With no
        // children, or none taller, control falls through to the no-overflow branch below.
        for (int index = 0; index < this.getChildCount(); index++) {
            View childAt = this.getChildAt(index);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            // bottom - top is this view's own height, e.g. 800 px viewport and a 1200 px child
            // counts as overflow; equal heights do not.
            if (childAt.getHeight() > bottom - top) {
                OnNeedScrollListener onNeedScrollListener = this.onNeedScrollListener;
                if (onNeedScrollListener != null) {
                    // The listener must be a ListenerRef holding a WeakReference to a
                    // ReminderFragment, or these casts throw. Once the fragment is collected,
                    // get() returns null and the layout leaves the overlay untouched.
                    ListenerRef listenerRef = (ListenerRef) onNeedScrollListener;
                    ReminderFragment reminderFragment = (ReminderFragment) ((WeakReference) listenerRef.reference).get();
                    if (reminderFragment != null) {
                        OverlayBinding overlayBinding = reminderFragment.binding;
                        // The fragment's binding must still be set, i.e. its view must exist;
                        // checkNotNull throws otherwise.
                        Intrinsics.checkNotNull(overlayBinding);
                        overlayBinding.fadeView.setVisibility(0);
                        overlayBinding.moreIndicator.setVisibility(8);
                        overlayBinding.endIndicator.setVisibility(8);
                        OverlayBinding overlayBinding2 = reminderFragment.binding;
                        Intrinsics.checkNotNull(overlayBinding2);
                        OverlayBinding overlayBinding3 = reminderFragment.binding;
                        Intrinsics.checkNotNull(overlayBinding3);
                        // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED, so the fade view
                        // gets the exact width of widthView and its natural height.
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(overlayBinding3.widthView.getWidth(), 1073741824);
                        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
                        View fadeView = overlayBinding2.fadeView;
                        fadeView.measure(makeMeasureSpec, makeMeasureSpec2);
                        OverlayBinding overlayBinding4 = reminderFragment.binding;
                        Intrinsics.checkNotNull(overlayBinding4);
                        OverlayBinding overlayBinding5 = reminderFragment.binding;
                        Intrinsics.checkNotNull(overlayBinding5);
                        int paddingLeft = overlayBinding5.root.getPaddingLeft();
                        OverlayBinding overlayBinding6 = reminderFragment.binding;
                        Intrinsics.checkNotNull(overlayBinding6);
                        int paddingTop = overlayBinding6.root.getPaddingTop();
                        OverlayBinding overlayBinding7 = reminderFragment.binding;
                        Intrinsics.checkNotNull(overlayBinding7);
                        // Left, top and right come from root's padding; only the bottom becomes
                        // the fade view's measured height.
                        overlayBinding4.contentLayout.setPadding(paddingLeft, paddingTop, overlayBinding7.root.getPaddingRight(), fadeView.getMeasuredHeight());
                        // Alpha is raised only when fadeVisible is exactly TRUE; null or false
                        // leaves it as it was.
                        if (Intrinsics.areEqual(reminderFragment.getViewModel().fadeVisible.getValue(), Boolean.TRUE)) {
                            overlayBinding.fadeView.animate().alpha(1.0F).start();
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
        // Reached only when no child overflows; hides the fade, shows both indicators and drops
        // the bottom padding to 0.
        OnNeedScrollListener onNeedScrollListener2 = this.onNeedScrollListener;
        if (onNeedScrollListener2 != null) {
            ListenerRef listenerRef2 = (ListenerRef) onNeedScrollListener2;
            ReminderFragment reminderFragment2 = (ReminderFragment) ((WeakReference) listenerRef2.reference).get();
            if (reminderFragment2 != null) {
                OverlayBinding overlayBinding8 = reminderFragment2.binding;
                Intrinsics.checkNotNull(overlayBinding8);
                overlayBinding8.fadeView.setVisibility(8);
                overlayBinding8.moreIndicator.setVisibility(0);
                overlayBinding8.endIndicator.setVisibility(0);
                int paddingLeft2 = overlayBinding8.root.getPaddingLeft();
                int paddingTop2 = overlayBinding8.root.getPaddingTop();
                overlayBinding8.contentLayout.setPadding(paddingLeft2, paddingTop2, overlayBinding8.root.getPaddingRight(), 0);
            }
        }
    }

    public final void setOnNeedScrollListener(OnNeedScrollListener onNeedScrollListener) {
        this.onNeedScrollListener = onNeedScrollListener;
    }
}
