/*
 * One listener class serves both buttons of the goal form. The fragment attaches kind 0 to the
 * action button and kind 1 to the icon button, and onboarding mode swaps fragment-manager
 * navigation for the host's callbacks.
 */
package app.goal;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.lang.ref.WeakReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Kind 0 saves the daily goal and goes on; any other kind goes back. */
public final class DailyGoalClickListener implements View.OnClickListener {
    public final DailyGoalFragment owner;
    public final int kind;

    public DailyGoalClickListener(DailyGoalFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DailyGoalFragment fragment = this.owner;
        if (kind == 0) {
            DailyGoalViewModel viewModel = fragment.getViewModel();
            // The goal must be written before the save is launched, so the save reads the new value.
            viewModel.goal.setValue(fragment.readAmountMl());
            // The save runs in the view model's scope and is not awaited, so the navigation below
            // starts at once.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DailyGoalSaveCoroutine(viewModel, null));
            // During onboarding, the host's onNext callback decides what comes next. A null
            // callback leaves the user on this screen.
            if (fragment.isOnboarding) {
                Function0 onNext = fragment.onNext;
                if (onNext != null) {
                    onNext.invoke();
                }
            } else {
                fragment.runAction(new WeakActionTask(2, new WeakReference<>(fragment)));
            }
            return;
        }
        if (fragment.isOnboarding) {
            Function0 onBack = fragment.onBack;
            if (onBack != null) {
                onBack.invoke();
            }
        } else {
            // Outside onboarding, this pops the last back-stack entry of the parent fragment
            // manager; the pop itself runs asynchronously.
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
