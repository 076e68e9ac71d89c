/*
 * Turns a radio selection into a stored choice. For the interval picker, the checked id becomes a
 * ReminderInterval that is passed to the fragment's callback, and the dialog is then dismissed.
 * For the two goal fragments, the current amount is stored in the view model before the unit
 * changes. Two known ids then switch the unit and redraw the amount, and the save button is
 * refreshed last.
 */
package reminder;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.goal.DailyGoalFragment;
import app.goal.DrinkVolumeFragment;
import app.goal.DrinkVolumeViewModel;
import app.goal.DailyGoalViewModel;
import app.goal.SetReminderIntervalReference;
import log.Logger;
import logging.LoggerHolder;

import model.ReminderInterval;
import model.VolumeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared checked-change listener. Kind 0 is the interval picker, 1 a DrinkVolumeFragment and any
 * other value a DailyGoalFragment.
 */
public final class ReminderRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Fragment fragment;

    public ReminderRadioListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int kind = this.kind;
        VolumeUnit oz = VolumeUnit.OZ;
        VolumeUnit ml = VolumeUnit.ML;
        switch (kind) {
            case 0:
                // Each cast assumes the fragment matches kind; a mismatch throws
                // ClassCastException.
                ReminderDialogFragment reminderDialogFragment = (ReminderDialogFragment) this.fragment;
                Intrinsics.checkNotNullParameter(reminderDialogFragment, "this$0");
                SetReminderIntervalReference intervalCallback = (SetReminderIntervalReference) reminderDialogFragment.callback;
                // These are the ids that ReminderDialogFragment checks from the initial interval's
                // ordinal, so the two mappings must stay in step. An unmatched id invokes nothing.
                if (checkedId == 2131362440) {
                    intervalCallback.invoke(ReminderInterval.EVERY_MINUTE);
                } else if (checkedId == 2131362442) {
                    intervalCallback.invoke(ReminderInterval.EVERY_30_MINUTES);
                } else if (checkedId == 2131362443) {
                    intervalCallback.invoke(ReminderInterval.EVERY_60_MINUTES);
                } else if (checkedId == 2131362444) {
                    intervalCallback.invoke(ReminderInterval.EVERY_90_MINUTES);
                } else if (checkedId == 2131362441) {
                    intervalCallback.invoke(ReminderInterval.EVERY_120_MINUTES);
                }
                // Runs for every id, matched or not, so any change closes the dialog.
                reminderDialogFragment.dismiss();
                break;
            case 1:
                DrinkVolumeFragment drinkVolumeFragment = (DrinkVolumeFragment) this.fragment;
                Intrinsics.checkNotNullParameter(drinkVolumeFragment, "this$0");
                DrinkVolumeViewModel drinkVolumeViewModel = drinkVolumeFragment.getViewModel();
                // The amount is read and stored before the unit is switched below, while the
                // previous unit is still set. This store happens for every id, even one that only
                // gets logged.
                Integer amount = drinkVolumeFragment.readAmountMl();
                drinkVolumeViewModel.volumeFlow.setValue(amount);
                // 2131362445 selects ML and 2131362446 selects OZ. Any other id only logs and
                // leaves the unit as it was.
                if (checkedId == 2131362445) {
                    drinkVolumeFragment.getViewModel().unit.setValue(ml);
                    drinkVolumeFragment.displayAmount(false);
                } else if (checkedId == 2131362446) {
                    drinkVolumeFragment.getViewModel().unit.setValue(oz);
                    drinkVolumeFragment.displayAmount(false);
                } else {
                    Logger logger = LoggerHolder.logger;
                    Object[] args = new Object[0];
                    // getClass() throws NullPointerException if the holder's logger is null,
                    // before the static log call runs.
                    logger.getClass();
                    Logger.log(args);
                }
                // Refreshed for every id, including the logged case.
                drinkVolumeFragment.updateSaveButton();
                break;
            default:
                // Same order as case 1: store the parsed goal, then switch the unit and
                // redraw, then refresh the state.
                DailyGoalFragment dailyGoalFragment = (DailyGoalFragment) this.fragment;
                Intrinsics.checkNotNullParameter(dailyGoalFragment, "this$0");
                DailyGoalViewModel dailyGoalViewModel = dailyGoalFragment.getViewModel();
                Integer goal = dailyGoalFragment.readAmountMl();
                dailyGoalViewModel.goal.setValue(goal);
                if (checkedId == 2131362445) {
                    dailyGoalFragment.getViewModel().unit.setValue(ml);
                    dailyGoalFragment.displayAmount(false);
                } else if (checkedId == 2131362446) {
                    dailyGoalFragment.getViewModel().unit.setValue(oz);
                    dailyGoalFragment.displayAmount(false);
                } else {
                    Logger logger = LoggerHolder.logger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger.log(args);
                }
                dailyGoalFragment.updateSaveButton();
                break;
        }
    }
}
