/*
 * A coroutine body with no suspension point. It loads the settings once, writes them into the view
 * model's flows in a fixed order and returns Unit.
 */
package app.goal;

import model.Settings;
import app.util.SettingsStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Copies stored settings into the view model's flows. goalFlow and loadedGoalFlow start from the
 * stored goal, so the amount begins equal to the goal.
 */
public final class DailyGoalLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyGoalViewModel viewModel;

    public DailyGoalLoadCoroutine(final DailyGoalViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each call builds a fresh instance for the given continuation, so each launch runs with
        // its own state.
        return new DailyGoalLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The scope argument must be a CoroutineScope. invoke builds a fresh copy and runs it
        // immediately.
        return ((DailyGoalLoadCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final DailyGoalViewModel viewModel = this.viewModel;
        // It is launched from viewModelScope without a dispatcher, so this load runs on the main
        // thread.
        final Settings settings = SettingsStore.load(viewModel.getApplication());
        // Both the editable goal and the loaded goal start from settings.goal; only the loaded
        // goal's collector redraws the field.
        viewModel.goalFlow.setValue(new Integer(settings.goal));
        viewModel.loadedGoalFlow.setValue(new Integer(settings.goal));
        viewModel.unitFlow.setValue(settings.unit);
        viewModel.intervalFlow.setValue(settings.interval);
        // The threshold comes from settings.amount, not settings.goal. updateSaveButton compares
        // it with the millilitre amount when checkBound is set.
        viewModel.thresholdFlow.setValue(new Integer(settings.amount));
        return Unit.INSTANCE;
    }
}
