/*
 * Persists the drink volume form: it reloads the stored Settings, copies them with the view
 * model's unit and volume, and saves the copy through SettingsStore. DrinkVolumeClickListener
 * launches it after writing the converted amount into volumeFlow.
 */
package app.goal;

import android.app.Application;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.Settings;
import model.VolumeUnit;
import app.util.SettingsStore;
import kotlin.ResultKt;

/**
 * A one-shot coroutine body: create makes a copy for each launch, and invokeSuspend finishes
 * without suspending.
 */
public final class DrinkVolumeSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrinkVolumeViewModel viewModel;

    public DrinkVolumeSaveCoroutine(DrinkVolumeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DrinkVolumeSaveCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DrinkVolumeSaveCoroutine coroutine = (DrinkVolumeSaveCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; on a normal launch the argument is
        // Unit.
        ResultKt.throwOnFailure(result);
        DrinkVolumeViewModel viewModel = this.viewModel;
        Application application = viewModel.getApplication();
        // The stored settings are reloaded first, so fields not set here keep their stored values.
        Settings stored = SettingsStore.load(viewModel.getApplication());
        // Holds millilitres, because the click listener stores readAmountMl's result; for example,
        // 70.39 oz arrives here as 2000.
        int volume = ((Number) viewModel.volume.getValue()).intValue();
        // Only the unit and the volume come from the view model; the loaded volume and the goal
        // are not saved. Mask 58 (binary 111010) leaves bits 0 and 2 clear, matching the unit and volume
        // arguments.
        SettingsStore.save(application, Settings.copy(stored, (VolumeUnit) viewModel.unit.getValue(), 0, volume, 0, 0, null, 58));
        return Unit.INSTANCE;
    }
}
