/*
 * Base of Kotlin suspend lambdas that each make one call on the client's measurement manager.
 * invokeSuspend runs at most twice: once to make the call and once to receive the resumed result.
 */
package measurement;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that makes one call on a client's measurement manager and gives its result. */
public abstract class MeasurementCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModernMeasurementClient client;
    private boolean called;

    protected MeasurementCall(ModernMeasurementClient client, Continuation completion) {
        super(2, completion);
        this.client = client;
    }

    @Override
    public abstract Continuation create(Object value, Continuation completion);

    /** Calls the manager; gives the result, or COROUTINE_SUSPENDED until it resumes this. */
    protected abstract Object call(MeasurementManager manager);

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance through create and starts it with Unit, so every invocation gets
        // its own called flag.
        return ((MeasurementCall) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows its exception here.
        ResultKt.throwOnFailure(result);
        if (called) {
            // The second pass is the resume, and it returns the produced result unchanged.
            return result;
        }
        called = true;
        return call(client.delegate);
    }
}
