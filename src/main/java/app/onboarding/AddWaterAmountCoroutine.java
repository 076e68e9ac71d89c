/*
 * Adds this.amount to the view model's progressMl flow, then writes the new total to the private
 * "WaterDrinking" preferences under "waterDrunkMl". invoke builds a fresh instance through create
 * and runs invokeSuspend once with Unit. The body has no suspension point, so it completes in that
 * single pass.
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

public final class AddWaterAmountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final int amount;

    public AddWaterAmountCoroutine(HomeViewModel viewModel, int amount, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.amount = amount;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AddWaterAmountCoroutine(this.viewModel, this.amount, completion);
    }

    @Override // Function2
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        AddWaterAmountCoroutine coroutine = (AddWaterAmountCoroutine) create(scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HomeViewModel homeViewModel = this.viewModel;
        MutableStateFlow drunkAmount = homeViewModel.progressMl;
        // Reads the current total and then adds to it. With progress 500 and amount 250, the flow
        // becomes 750, and a negative amount lowers the total.
        int total = ((Number) drunkAmount.getValue()).intValue() + this.amount;
        drunkAmount.setValue(new Integer(total));
            Context context = this.viewModel.getApplication();
            // The saved value is read back from the flow rather than reusing total, so preferences
            // receive whatever the flow holds after setValue. apply() queues the write without
            // blocking.
            int saved = ((Number) drunkAmount.getValue()).intValue();
            context.getSharedPreferences("WaterDrinking", Context.MODE_PRIVATE).edit().putInt("waterDrunkMl", saved).apply();

        return Unit.INSTANCE;
    }
}
