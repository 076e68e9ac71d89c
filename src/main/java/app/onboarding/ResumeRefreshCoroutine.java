/*
 * Coroutine body that only calls the main screen view model's reload. create and invoke build a
 * fresh instance per launch, as Kotlin suspend lambdas require.
 */
package app.onboarding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Reloads the stored intake, settings and onboarding flag into the main screen's flows. */
public final class ResumeRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public ResumeRefreshCoroutine(HomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResumeRefreshCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResumeRefreshCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resumption instead of reloading.
        ResultKt.throwOnFailure(result);
        // reload does not suspend, so it runs in full on the launching dispatcher's thread before
        // the body completes.
        this.viewModel.reload();
        return Unit.INSTANCE;
    }
}
