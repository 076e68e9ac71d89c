package app.onboarding;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that raises the shared onboarding step by one, never going above 3.
 */
public final class IncrementCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CounterViewModel viewModel;

    public IncrementCounter(CounterViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new IncrementCounter(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IncrementCounter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Integer num = null;
        ResultKt.throwOnFailure(obj);
        MutableLiveData counter = this.viewModel.counter;
        // An empty counter stays empty: null is written back unchanged.
        Integer current = (Integer) counter.getValue();
        if (current != null) {
            int value = current.intValue() + 1;
            // Clamp at 3, the last onboarding step.
            if (value > 3) {
                value = 3;
            }
            num = new Integer(value);
        }
        counter.setValue(num);
        return Unit.INSTANCE;
    }
}
