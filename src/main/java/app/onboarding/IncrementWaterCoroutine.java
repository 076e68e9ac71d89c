package app.onboarding;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Adds the view model's current drinkAmount to drunkAmount and stores the new total.
 */
public final class IncrementWaterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public IncrementWaterCoroutine(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IncrementWaterCoroutine(this.viewModel, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // A fresh instance runs the body once per call and never suspends.
        IncrementWaterCoroutine incrementWaterCoroutine = (IncrementWaterCoroutine) create(scope, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        incrementWaterCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        MutableStateFlow drunkAmount = homeViewModel.progressMl;
        // Example: 1500 drunk plus a drinkAmount of 250 stores 1750.
        int total = ((Number) drunkAmount.getValue()).intValue() + ((Number) homeViewModel.drinkAmount.getValue()).intValue();
        drunkAmount.setValue(new Integer(total));
            Context context = this.viewModel.getApplication();
            int saved = ((Number) drunkAmount.getValue()).intValue();
            // The value is re-read after the update and saved asynchronously by apply(), in
            // private file WaterDrinking under key waterDrunkMl.
            context.getSharedPreferences("WaterDrinking", 0).edit().putInt("waterDrunkMl", saved).apply();

        return Unit.INSTANCE;
    }
}
