package reminder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.util.SettingsStore;

import model.Settings;
import model.VolumeUnit;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Arrays;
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

    public ReminderTextUpdater(ReminderViewModel reminderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = reminderViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReminderTextUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        ReminderTextUpdater updater = (ReminderTextUpdater) create(scope, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        // invoke builds a fresh instance through h and runs its body directly, so it always
        // returns Unit.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ReminderViewModel reminderViewModel = this.viewModel;
        Settings progressStyle = SettingsStore.load(reminderViewModel.getApplication());
        MutableStateFlow reminderState = reminderViewModel.unitFlow;
        VolumeUnit volumeUnit = progressStyle.unit;
        reminderState.setValue(volumeUnit);
        int ordinal = volumeUnit.ordinal();
        int i = progressStyle.amount;
        String valueOf;
        // Example: 500 ml * 0.03519508 = 17.598, shown as "17.6", while millilitres stay a plain
        // integer. The point is used in every locale, as the confirm button parses the text.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // The stored millilitres are shown as ounces with one decimal.
            valueOf = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{new Double(i * 0.03519508)}, 1));
        } else {
            valueOf = String.valueOf(i);
        }
        reminderViewModel.amountFlow.setValue(valueOf);
        return Unit.INSTANCE;
    }
}
