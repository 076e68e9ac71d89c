package app.goal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.X_2;

import java.lang.ref.WeakReference;

import app.data.ReminderInterval;
import app.util.SettingsStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import reminder.ReminderIntervalPickerDialog;

/**
 * One listener for several buttons, chosen by action: 0 and 1 pick the start and end time, 2 opens
 * the interval dialog, 3 saves, and any other value acts as back.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final ReminderSettingsFragment owner;

    public FragmentClickListener(final ReminderSettingsFragment owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        switch (action) {
            default: {
                final ReminderSettingsFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Outside onboarding the parent fragment manager handles back. During onboarding
                // onBack is called, and a null onBack makes the click do nothing.
                if (!fragment.isOnboarding) {
                    fragment.getParentFragmentManager().R();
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
                b5.w_2.n(X_2.g(viewModel), null, 0, new ReminderSettingsSaver(viewModel, null), 3);
                final Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                SettingsStore.scheduleReminders(requireContext);
                // During onboarding the flow continues through onNext, and a null onNext does
                // nothing. Otherwise proceed gets a task holding only a weak reference, so a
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
                    fragment.proceed(new WeakActionTask(2, new WeakReference(fragment)));
                    return;
                }
            }
            case 2: {
                final ReminderSettingsFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final ReminderInterval reminderInterval = (ReminderInterval) fragment.getViewModel().reminderInterval.getValue();
                // When the dialog returns a choice, this reference calls setReminderInterval on
                // the view model.
                final SetReminderIntervalReference reference = new SetReminderIntervalReference(1, fragment.getViewModel(), ReminderViewModel.class, "setReminderInterval", "setReminderInterval(Lcom/example/waterdrinking/data/ReminderInterval;)V", 0);
                Intrinsics.checkNotNullParameter(reminderInterval, "initialReminderInterval");
                final ReminderIntervalPickerDialog dialog = new ReminderIntervalPickerDialog(reference);
                final Bundle bundle = new Bundle();
                // The interval travels as its ordinal, so the dialog and ReminderInterval must
                // agree on constant order. The tag names the dialog in the parent fragment
                // manager.
                bundle.putInt("initialReminderInterval", reminderInterval.ordinal());
                dialog.setArguments(bundle);
                dialog.show(fragment.getParentFragmentManager(), "reminder_interval_picker");
                return;
            }
            case 1: {
                final ReminderSettingsFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.pickTime(new ValueSetter(fragment, 1));
                return;
            }
            case 0: {
                final ReminderSettingsFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.pickTime(new ValueSetter(fragment, 0));
            }
        }
    }
}
