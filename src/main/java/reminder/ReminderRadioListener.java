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

    public ReminderRadioListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.kind;
        VolumeUnit volumeUnit = VolumeUnit.OZ;
        VolumeUnit volumeUnit2 = VolumeUnit.ML;
        switch (i2) {
            case 0:
                ReminderDialogFragment reminderDialogFragment = (ReminderDialogFragment) this.fragment;
                Intrinsics.checkNotNullParameter(reminderDialogFragment, "this$0");
                SetReminderIntervalReference intervalCallback = (SetReminderIntervalReference) reminderDialogFragment.callback;
                // An id with no matching interval reports nothing, but the dialog is still
                // dismissed.
                if (i == 2131362440) {
                    intervalCallback.invoke(ReminderInterval.EVERY_MINUTE);
                } else if (i == 2131362442) {
                    intervalCallback.invoke(ReminderInterval.EVERY_30_MINUTES);
                } else if (i == 2131362443) {
                    intervalCallback.invoke(ReminderInterval.EVERY_60_MINUTES);
                } else if (i == 2131362444) {
                    intervalCallback.invoke(ReminderInterval.EVERY_90_MINUTES);
                } else if (i == 2131362441) {
                    intervalCallback.invoke(ReminderInterval.EVERY_120_MINUTES);
                }
                reminderDialogFragment.dismiss();
                break;
            case 1:
                DrinkVolumeFragment goalFragment = (DrinkVolumeFragment) this.fragment;
                Intrinsics.checkNotNullParameter(goalFragment, "this$0");
                DrinkVolumeViewModel goalViewModel = goalFragment.getViewModel();
                // The current amount is saved to the view model first. Only then is the unit
                // switched and the amount shown again.
                Integer amount = goalFragment.readAmountMl();
                goalViewModel.volumeFlow.setValue(amount);
                if (i == 2131362445) {
                    goalFragment.getViewModel().unit.setValue(volumeUnit2);
                    goalFragment.displayAmount(false);
                } else if (i == 2131362446) {
                    goalFragment.getViewModel().unit.setValue(volumeUnit);
                    goalFragment.displayAmount(false);
                } else {
                    Logger logger = LoggerHolder.logger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger.log(args);
                }
                goalFragment.updateSaveButton();
                break;
            default:
                // Same order as the goal branch: store the parsed goal, then switch the unit and
                // redraw, then refresh the state.
                DailyGoalFragment amountEditFragment = (DailyGoalFragment) this.fragment;
                Intrinsics.checkNotNullParameter(amountEditFragment, "this$0");
                DailyGoalViewModel intakeViewModel = amountEditFragment.getViewModel();
                Integer goal = amountEditFragment.readAmountMl();
                intakeViewModel.goal.setValue(goal);
                if (i == 2131362445) {
                    amountEditFragment.getViewModel().unit.setValue(volumeUnit2);
                    amountEditFragment.displayAmount(false);
                } else if (i == 2131362446) {
                    amountEditFragment.getViewModel().unit.setValue(volumeUnit);
                    amountEditFragment.displayAmount(false);
                } else {
                    Logger logger = LoggerHolder.logger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger.log(args);
                }
                amountEditFragment.updateSaveButton();
                break;
        }
    }
}
