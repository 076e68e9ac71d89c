/*
 * Adds the view model's current drinkAmount to progressMl and persists the sum to the private
 * "WaterDrinking" preferences under "waterDrunkMl". It runs like the amount-taking coroutine:
 * invoke makes a new instance via create and drives invokeSuspend once to completion, since there
 * is no suspension point.
 */
package app.onboarding;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class IncrementWaterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public IncrementWaterCoroutine(HomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IncrementWaterCoroutine(this.viewModel, completion);
    }

    @Override // Function2
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        IncrementWaterCoroutine coroutine = (IncrementWaterCoroutine) create(scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HomeViewModel homeViewModel = this.viewModel;
        MutableStateFlow drunkAmount = homeViewModel.progressMl;
        // Both operands are read from flows at this moment, so progress 1000 plus drinkAmount 200
        // stores 1200. The step size is whatever drinkAmount holds, not a constant.
        int total = ((Number) drunkAmount.getValue()).intValue() + ((Number) homeViewModel.drinkAmount.getValue()).intValue();
        drunkAmount.setValue(new Integer(total));
            Context context = this.viewModel.getApplication();
            // Reading back from the flow makes the persisted number equal the flow's value after
            // setValue. apply() queues the write without blocking.
            int saved = ((Number) drunkAmount.getValue()).intValue();
            context.getSharedPreferences("WaterDrinking", Context.MODE_PRIVATE).edit().putInt("waterDrunkMl", saved).apply();

        return Unit.INSTANCE;
    }
}
