package app.goal;

import android.view.View;

import androidx.lifecycle.X_2;

import java.lang.ref.WeakReference;

import P4.Function0;
import Q4.Intrinsics;

/**
 * Kind 0 saves the reminder amount. Any other kind goes back.
 */
public final class GoalClickListener implements View.OnClickListener {
    public final int kind;
    public final ReminderFragment owner;

    public GoalClickListener(ReminderFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ReminderFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ReminderViewModel viewModel = fragment.getViewModel();
                Integer amountMl = fragment.readAmountMl();
                // The amount must be written before the save is launched, so the save reads the
                // new value.
                viewModel.mlAmount.e(amountMl);
                ReminderViewModel saveViewModel = fragment.getViewModel();
                b5.w_2.n(X_2.g(saveViewModel), null, 0, new ReminderSaveCoroutine(saveViewModel, null), 3);
                // During onboarding the callback decides what happens next, and a null callback
                // does nothing. Otherwise the posted task acts only while the fragment is still
                // reachable.
                if (fragment.onboarding) {
                    Function0 onSave = fragment.onSave;
                    if (onSave != null) {
                        onSave.invoke();
                    }
                } else {
                    WeakReference reference = new WeakReference<>(fragment);
                    fragment.runAction(new WeakActionTask(1, reference));
                }
                return;
            }
            default: {
                ReminderFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.onboarding) {
                    Function0 onBack = fragment.onBack;
                    if (onBack != null) {
                        onBack.invoke();
                    }
                } else {
                    // Called directly, because a click means the view, and so the fragment, is
                    // still attached.
                    fragment.getParentFragmentManager().R();
                }
                return;
            }
        }
    }
}
