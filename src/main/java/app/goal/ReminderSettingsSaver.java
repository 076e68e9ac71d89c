/*
 * Coroutine body that loads the stored settings, replaces the reminder start, end and interval
 * with the view model's current values, and saves the result. It has no suspension point, so one
 * invokeSuspend call does all the work; create and invoke only build a fresh instance per launch,
 * as Kotlin suspend lambdas require.
 */
package app.goal;

import android.app.Application;

import app.util.SettingsStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.Settings;
import model.ReminderInterval;

/** Writes the reminder window and interval back to storage, keeping the other settings. */
public final class ReminderSettingsSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReminderViewModel viewModel;

    public ReminderSettingsSaver(ReminderViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ReminderSettingsSaver(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReminderSettingsSaver) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resumption, before anything is read or written.
        ResultKt.throwOnFailure(result);
        Application application = this.viewModel.getApplication();
        // Mask 7 keeps the stored unit, goal and drink volume.
        SettingsStore.save(application, Settings.copy(SettingsStore.load(application), null, 0, 0,
                ((Number) this.viewModel.startTime.getValue()).intValue(), ((Number) this.viewModel.endTime.getValue()).intValue(),
                (ReminderInterval) this.viewModel.reminderInterval.getValue(), 7));
        return Unit.INSTANCE;
    }
}
