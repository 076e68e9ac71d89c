package app.goal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.Settings;
import app.util.SettingsStore;
import kotlin.ResultKt;

/**
 * Copies the stored Settings into the view model's flows.
 */
public final class DrinkVolumeLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrinkVolumeViewModel viewModel;

    public DrinkVolumeLoadCoroutine(DrinkVolumeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrinkVolumeLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        DrinkVolumeLoadCoroutine coroutine = (DrinkVolumeLoadCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Each call runs a fresh copy synchronously and always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DrinkVolumeViewModel goalViewModel = this.viewModel;
        Settings loaded = SettingsStore.load(goalViewModel.getApplication());
        int amount = loaded.amount;
        // The same stored amount goes into both the edited and the loaded volume. The ounce form
        // is only produced when it is displayed. These fields share their flows with volume and
        // loadedVolume.
        goalViewModel.volumeFlow.setValue(new Integer(amount));
        goalViewModel.loadedVolumeFlow.setValue(new Integer(amount));
        // Two separate flows receive the same unit.
        goalViewModel.unitFlow.setValue(loaded.unit);
        goalViewModel.unitAltFlow.setValue(loaded.unit);
        goalViewModel.goalFlow.setValue(new Integer(loaded.goal));
        return Unit.INSTANCE;
    }
}
