package app.goal;

import android.app.Application;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.Settings;
import model.VolumeUnit;
import app.util.SettingsStore;
import kotlin.ResultKt;

public final class DrinkVolumeSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrinkVolumeViewModel viewModel;

    public DrinkVolumeSaveCoroutine(DrinkVolumeViewModel goalViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = goalViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrinkVolumeSaveCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        DrinkVolumeSaveCoroutine coroutine = (DrinkVolumeSaveCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DrinkVolumeViewModel goalViewModel = this.viewModel;
        Application application = goalViewModel.getApplication();
        // The stored style is reloaded first, so the fields not set here keep their stored values.
        Settings currentGoals = SettingsStore.load(goalViewModel.getApplication());
        int volume = ((Number) goalViewModel.volume.getValue()).intValue();
        // Only the unit and the volume come from the view model; the loaded volume and the goal
        // are not saved. Mask 58 (binary 111010) leaves bits 0 and 2 clear, matching the unit and volume
        // arguments.
        SettingsStore.save(application, Settings.copy(currentGoals, (VolumeUnit) goalViewModel.unit.getValue(), 0, volume, 0, 0, null, 58));
        return Unit.INSTANCE;
    }
}
