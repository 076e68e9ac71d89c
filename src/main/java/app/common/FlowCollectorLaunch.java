/*
 * Subclasses only choose the flow and the collector. The body starts collect once and ends when
 * collect returns or later resumes.
 */
package app.common;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Coroutine body that collects one flow into one collector for as long as its scope lives. */
public class FlowCollectorLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Flow flow;
    private final FlowCollector collector;
    /**
     * Set on the first pass, so that a resumed call does not start a second collection.
     */
    private boolean started;

    public FlowCollectorLaunch(Flow flow, FlowCollector collector, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FlowCollectorLaunch(flow, collector, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlowCollectorLaunch) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The coroutine machinery calls invokeSuspend again when a suspended collect resumes. The
        // flag then ends the body with Unit instead of collecting twice.
        if (started) {
            return Unit.INSTANCE;
        }
        started = true;
        // Returns COROUTINE_SUSPENDED while collect waits, with this as its continuation. A
        // failure resumed into the body is rethrown by throwOnFailure above.
        return flow.collect(collector, this);
    }
}
