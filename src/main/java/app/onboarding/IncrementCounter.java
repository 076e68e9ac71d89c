/*
 * A coroutine body that raises the view model's step counter by one, clamped so it never goes
 * above 3.
 */
package app.onboarding;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IncrementCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CounterViewModel viewModel;

    public IncrementCounter(CounterViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IncrementCounter(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create makes a fresh instance bound to the completion, and the body then runs at once
        // with Unit as the value it resumes with.
        return ((IncrementCounter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Integer step = null;
        ResultKt.throwOnFailure(result);
        MutableLiveData counter = this.viewModel.counter;
        Integer current = (Integer) counter.getValue();
        // A null counter stays null, because step is only set when there is a value.
        if (current != null) {
            int value = current.intValue() + 1;
            // For example, 2 goes to 3, while 3 stays at 3, so progressing from the last step
            // changes nothing.
            if (value > 3) {
                value = 3;
            }
            step = new Integer(value);
        }
        // setValue needs the main thread. viewModelScope dispatches on Dispatchers.Main.immediate,
        // and the empty context passed to launch keeps that dispatcher.
        counter.setValue(step);
        return Unit.INSTANCE;
    }
}
