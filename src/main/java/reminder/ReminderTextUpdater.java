package reminder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.util.SettingsStore;

import model.Settings;
import model.VolumeUnit;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine body that pushes the stored unit and amount into the view model's flows. It
 * has no suspension points.
 */
public final class ReminderTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReminderViewModel viewModel;

    public ReminderTextUpdater(ReminderViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReminderTextUpdater(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        ReminderTextUpdater updater = (ReminderTextUpdater) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invoke builds a fresh instance through create and runs its body directly, so it always
        // returns Unit.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ReminderViewModel reminderViewModel = this.viewModel;
        Settings settings = SettingsStore.load(reminderViewModel.getApplication());
        MutableStateFlow unitFlow = reminderViewModel.unitFlow;
        VolumeUnit volumeUnit = settings.unit;
        unitFlow.setValue(volumeUnit);
        int ordinal = volumeUnit.ordinal();
        int amountMl = settings.amount;
        String amountText;
        // Example: 500 ml * 0.03519508 = 17.598, shown as "17.6", while millilitres stay a plain
        // integer. The point is used in every locale, as the confirm button parses the text.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // The stored millilitres are shown as ounces with one decimal.
            amountText = String.format(Locale.ROOT, "%.1f", new Double(amountMl * 0.03519508));
        } else {
            amountText = String.valueOf(amountMl);
        }
        reminderViewModel.amountFlow.setValue(amountText);
        return Unit.INSTANCE;
    }
}
