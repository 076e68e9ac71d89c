/*
 * Toggles a reminder screen's fade overlay and scroll indicators depending on whether its content
 * overflows this scroll view. After every layout pass, onLayout checks whether any child is taller
 * than the view. It then reaches the ReminderFragment through the registered listener and edits
 * that fragment's OverlayBinding directly. When content overflows, the fade view is shown and the
 * content gets bottom padding equal to the fade's height. Otherwise the fade is hidden and the
 * padding removed. The listener has to be set through setOnNeedScrollListener before layout, or
 * nothing is changed.
 */
package com.quarenex.bebase.benefits;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.fade.ListenerRef;
import app.fade.OnNeedScrollListener;
import app.fade.ReminderFragment;

import databinding.OverlayBinding;

public final class ScrollAwareNestedScrollView extends NestedScrollView {
    /**
     * onLayout casts this to ListenerRef, so a listener must be one; while it is null, layout
     * leaves the overlay untouched.
     */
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
        // Children are checked in index order, and the first one taller than the view decides the
        // overflow branch.
        for (int index = 0; index < this.getChildCount(); index++) {
            View child = this.getChildAt(index);
            if (child == null) {
                // A null child at an index below getChildCount ends layout with
                // IndexOutOfBoundsException instead of being skipped.
                throw new IndexOutOfBoundsException();
            }
            // bottom - top is this view's own height. For example, a 600 px view holding a 900 px
            // child overflows, while a 600 px child does not, because the test is strictly
            // greater.
            if (child.getHeight() > bottom - top) {
                OnNeedScrollListener listener = this.onNeedScrollListener;
                if (listener != null) {
                    ListenerRef listenerRef = (ListenerRef) listener;
                    // If the reference yields no fragment, the method returns without touching any
                    // view.
                    ReminderFragment reminderFragment = listenerRef.reference.get();
                    if (reminderFragment != null) {
                        OverlayBinding overlayBinding = reminderFragment.binding;
                        Intrinsics.checkNotNull(overlayBinding);
                        overlayBinding.fadeView.setVisibility(0);
                        overlayBinding.moreIndicator.setVisibility(8);
                        overlayBinding.endIndicator.setVisibility(8);
                        OverlayBinding fadeBinding = reminderFragment.binding;
                        Intrinsics.checkNotNull(fadeBinding);
                        OverlayBinding widthBinding = reminderFragment.binding;
                        Intrinsics.checkNotNull(widthBinding);
                        // The width is pinned to widthView's current width and the height left
                        // unconstrained, so getMeasuredHeight gives the fade view's natural height
                        // at that width.
                        int widthSpec = View.MeasureSpec.makeMeasureSpec(widthBinding.widthView.getWidth(), 1073741824);
                        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        View fadeView = fadeBinding.fadeView;
                        fadeView.measure(widthSpec, heightSpec);
                        OverlayBinding contentBinding = reminderFragment.binding;
                        Intrinsics.checkNotNull(contentBinding);
                        OverlayBinding leftPaddingBinding = reminderFragment.binding;
                        Intrinsics.checkNotNull(leftPaddingBinding);
                        int paddingLeft = leftPaddingBinding.root.getPaddingLeft();
                        OverlayBinding topPaddingBinding = reminderFragment.binding;
                        Intrinsics.checkNotNull(topPaddingBinding);
                        int paddingTop = topPaddingBinding.root.getPaddingTop();
                        OverlayBinding rightPaddingBinding = reminderFragment.binding;
                        Intrinsics.checkNotNull(rightPaddingBinding);
                        // The bottom padding equals the fade's measured height, say 120 px, so the
                        // last 120 px of content can scroll clear of the overlay. The side and top
                        // padding are copied from the root.
                        contentBinding.contentLayout.setPadding(paddingLeft, paddingTop, rightPaddingBinding.root.getPaddingRight(), fadeView.getMeasuredHeight());
                        // The fade is animated to full opacity only when the view model's
                        // fadeVisible holds TRUE. A null or false value leaves its alpha as it
                        // was.
                        if (Intrinsics.areEqual(reminderFragment.getViewModel().fadeVisible.getValue(), Boolean.TRUE)) {
                            overlayBinding.fadeView.animate().alpha(1.0F).start();
                        }
                        // Every path in the overflow branch returns, so the non-overflow code
                        // below runs only when no child is taller than the view.
                        return;
                    }
                    return;
                }
                return;
            }
        }
        OnNeedScrollListener listener = this.onNeedScrollListener;
        if (listener != null) {
            ListenerRef listenerRef = (ListenerRef) listener;
            ReminderFragment reminderFragment = listenerRef.reference.get();
            if (reminderFragment != null) {
                OverlayBinding overlayBinding = reminderFragment.binding;
                Intrinsics.checkNotNull(overlayBinding);
                overlayBinding.fadeView.setVisibility(8);
                overlayBinding.moreIndicator.setVisibility(0);
                overlayBinding.endIndicator.setVisibility(0);
                int paddingLeft = overlayBinding.root.getPaddingLeft();
                int paddingTop = overlayBinding.root.getPaddingTop();
                // Bottom padding goes back to 0, while left, top and right still mirror the root's
                // padding.
                overlayBinding.contentLayout.setPadding(paddingLeft, paddingTop, overlayBinding.root.getPaddingRight(), 0);
            }
        }
    }

    public final void setOnNeedScrollListener(OnNeedScrollListener onNeedScrollListener) {
        this.onNeedScrollListener = onNeedScrollListener;
    }
}
