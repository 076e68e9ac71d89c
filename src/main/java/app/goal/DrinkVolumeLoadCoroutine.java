/*
 * Fills DrinkVolumeViewModel from stored settings. It loads Settings once through SettingsStore
 * and writes the amount, unit and goal into the view model's flows. DrinkVolumeFragment launches
 * it from onCreate, and the fragment's collectors then redraw the form from loadedVolume and unit.
 */
package app.goal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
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
    public final Continuation create(Object scope, Continuation continuation) {
        return new DrinkVolumeLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DrinkVolumeLoadCoroutine coroutine = (DrinkVolumeLoadCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Each call runs a fresh copy synchronously and always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DrinkVolumeViewModel viewModel = this.viewModel;
        // The load runs synchronously inside invokeSuspend, which never suspends, on whatever
        // dispatcher the launch used.
        Settings settings = SettingsStore.load(viewModel.getApplication());
        int amount = settings.amount;
        // The same stored amount goes into both the edited and the loaded volume. The ounce form
        // is only produced when it is displayed. These fields share their flows with volume and
        // loadedVolume.
        viewModel.volumeFlow.setValue(new Integer(amount));
        // displayAmount(true) reads loadedVolume, so this write makes the amount collector redraw
        // the field.
        viewModel.loadedVolumeFlow.setValue(new Integer(amount));
        // Two separate flows receive the same unit.
        viewModel.unitFlow.setValue(settings.unit);
        viewModel.unitAltFlow.setValue(settings.unit);
        // The goal is loaded so that updateSaveButton can compare the amount against it when
        // checkBound is set.
        viewModel.goalFlow.setValue(new Integer(settings.goal));
        return Unit.INSTANCE;
    }
}
