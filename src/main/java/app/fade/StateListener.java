/*
 * Applies each animation state to the fragment's existing animator: true resumes it, and anything
 * else, null included, pauses it.
 */
package app.fade;

import android.animation.ObjectAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs the overlay screen's animation while the view model's animation state is true. */
public final class StateListener implements Function1 {
    public final int kind;
    public final ReminderViewModel viewModel;
    public final ReminderFragment fragment;

    public StateListener(int kind, ReminderViewModel viewModel, ReminderFragment fragment) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object state) {
        ObjectAnimator animator = fragment.animator;
        // A state that arrives before showReminder has created the animator has no effect.
        if (animator != null) {
            if (Boolean.TRUE.equals(state)) {
                animator.resume();
            } else {
                animator.pause();
            }
        }
        return Unit.INSTANCE;
    }
}
