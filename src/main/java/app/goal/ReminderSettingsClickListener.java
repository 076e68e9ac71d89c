/*
 * Routes clicks on the reminder settings screen to the fragment and its ReminderViewModel. The
 * time buttons pass a ReminderTimeSetter to pickTime. The interval button opens
 * ReminderDialogFragment with the current interval and a reference back to setReminderInterval.
 * The save button launches ReminderSettingsSaver, schedules reminders and moves on, and the back
 * action leaves the screen. Onboarding changes only where the screen goes next, with the
 * fragment's callbacks taking the place of the fragment manager.
 */
package app.goal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.lang.ref.WeakReference;

import model.ReminderInterval;
import app.util.SettingsStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import reminder.ReminderDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One listener for several buttons, chosen by action: 0 and 1 pick the start and end time, 2 opens
 * the interval dialog, 3 saves, and any other value acts as back.
 */
public final class ReminderSettingsClickListener implements View.OnClickListener {
    /**
     * Fixed for each listener instance; any value outside 0 to 3 takes the back path in the
     * default branch.
     */
    public final int action;
    public final ReminderSettingsFragment owner;

    public ReminderSettingsClickListener(final ReminderSettingsFragment owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        // The default branch comes first but matches only values that no case names, and every
        // branch returns, so the order inside the switch does not matter.
        final int action = this.action;
        switch (action) {
            default: {
                final ReminderSettingsFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Outside onboarding the parent fragment manager handles back. During onboarding
                // onBack is called, and a null onBack makes the click do nothing.
                if (!fragment.isOnboarding) {
                    fragment.getParentFragmentManager().popBackStack();
                    return;
                }
                final Function0 onBack = fragment.onBack;
                if (onBack != null) {
                    onBack.invoke();
                    return;
                }
                return;
            }
            case 3: {
                final ReminderSettingsFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final ReminderViewModel viewModel = fragment.getViewModel();
                // The save runs in the view model scope, and the listener does not wait for it
                // before scheduling reminders below.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderSettingsSaver(viewModel, null));
                final Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // requireContext needs the fragment to be attached, which a click on its view
                // implies.
                SettingsStore.scheduleReminders(context);
                // During onboarding the flow continues through onNext, and a null onNext does
                // nothing. Otherwise runAction gets a task holding only a weak reference, so a
                // pending task cannot keep the fragment alive.
                if (fragment.isOnboarding) {
                    final Function0 onNext = fragment.onNext;
                    if (onNext != null) {
                        onNext.invoke();
                        return;
                    }
                    return;
                }
                else {
                    fragment.runAction(new WeakActionTask(1, new WeakReference(fragment)));
                    return;
                }
            }
            case 2: {
                final ReminderSettingsFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The cast requires the flow to hold a ReminderInterval, and a null value fails
                // the check below with an exception before any dialog is built.
                final ReminderInterval reminderInterval = (ReminderInterval) fragment.getViewModel().reminderInterval.getValue();
                // When the dialog returns a choice, this reference calls setReminderInterval on
                // the view model.
                final SetReminderIntervalReference reference = new SetReminderIntervalReference(1, fragment.getViewModel(), ReminderViewModel.class, "setReminderInterval", "setReminderInterval(Lmodel/ReminderInterval;)V", 0);
                Intrinsics.checkNotNullParameter(reminderInterval, "initialReminderInterval");
                final ReminderDialogFragment dialog = new ReminderDialogFragment(reference);
                final Bundle bundle = new Bundle();
                // The interval travels as its ordinal, so the dialog and ReminderInterval must
                // agree on constant order. The tag names the dialog in the parent fragment
                // manager.
                bundle.putInt("initialReminderInterval", reminderInterval.ordinal());
                dialog.setArguments(bundle);
                // Shown through the parent fragment manager, the same one the default branch uses
                // for back navigation.
                dialog.show(fragment.getParentFragmentManager(), "reminder_interval_picker");
                return;
            }
            case 1: {
                final ReminderSettingsFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both time buttons share pickTime; only the setter's kind, which equals this
                // action, differs.
                fragment.pickTime(new ReminderTimeSetter(fragment, 1));
                return;
            }
            case 0: {
                final ReminderSettingsFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Falls out of the switch instead of returning, with the same effect, since
                // nothing follows.
                fragment.pickTime(new ReminderTimeSetter(fragment, 0));
            }
        }
    }
}
