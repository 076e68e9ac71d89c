/*
 * Persists the daily goal form: when run, it loads the current stored Settings, copies them with
 * the values of the view model's unit and goal flows substituted, and saves the result through
 * SettingsStore. The body never suspends, so each launch does one synchronous load and one save.
 */
package app.goal;

import android.app.Application;

import model.Settings;
import model.VolumeUnit;
import app.util.SettingsStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Writes the chosen unit and goal back to storage.
 */
public final class DailyGoalSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only when the body runs, so the values saved are those in the flows at that moment, not
     * at creation.
     */
    public final DailyGoalViewModel viewModel;

    public DailyGoalSaveCoroutine(final DailyGoalViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new DailyGoalSaveCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh copy bound to the given continuation and returns whatever its
        // body returns, which is always Unit.
        return ((DailyGoalSaveCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final DailyGoalViewModel viewModel = this.viewModel;
        final Application application = viewModel.getApplication();
        // Starts from the currently stored settings rather than defaults and replaces only the
        // unit and the goal. The amount flow is not written.
        SettingsStore.save(application, Settings.copy(SettingsStore.load(viewModel.getApplication()), (VolumeUnit) viewModel.unit.getValue(), ((Number) viewModel.goal.getValue()).intValue(), 0, 0, 0, null, 60));
        return Unit.INSTANCE;
    }
}
