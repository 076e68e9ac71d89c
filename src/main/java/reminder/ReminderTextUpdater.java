package reminder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import util.FutureAdapters;
import util.Helpers;

import model.ProgressStyle;
import model.VolumeUnit;

import e5.t_2;

import java.util.Arrays;

/**
 * One-shot coroutine body that pushes the stored unit and amount into the view model's flows. It
 * has no suspension points.
 */
public final class ReminderTextUpdater extends I4.j_2 implements Function2 {
    public final ReminderViewModel viewModel;

    public ReminderTextUpdater(ReminderViewModel reminderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = reminderViewModel;
    }

    @Override
    public final Continuation h(Continuation continuation, Object obj) {
        return new ReminderTextUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        b5.v_2 scope = (b5.v_2) p0;
        ReminderTextUpdater updater = (ReminderTextUpdater) h((Continuation) p1, scope);
        Unit unit = Unit.INSTANCE;
        // invoke builds a fresh instance through h and runs its body directly, so it always
        // returns Unit.
        updater.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Helpers.throwOnFailure(obj);
        ReminderViewModel reminderViewModel = this.viewModel;
        ProgressStyle progressStyle = FutureAdapters.loadProgressStyle(reminderViewModel.e());
        t_2 reminderState = reminderViewModel.reminderState;
        VolumeUnit volumeUnit = progressStyle.unit;
        reminderState.e(volumeUnit);
        int ordinal = volumeUnit.ordinal();
        int i = progressStyle.amount;
        String valueOf;
        // Example: 500 ml * 0.03519508 = 17.598, shown as "17.6", while millilitres stay a plain
        // integer. String.format uses the default locale, so the decimal separator can differ.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new D4.d_2(0);
            }
            // The stored millilitres are shown as ounces with one decimal.
            valueOf = String.format("%.1f", Arrays.copyOf(new Object[]{new Double(i * 0.03519508)}, 1));
        } else {
            valueOf = String.valueOf(i);
        }
        reminderViewModel.amountFlow.e(valueOf);
        return Unit.INSTANCE;
    }
}
