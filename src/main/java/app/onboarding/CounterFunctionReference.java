/*
 * Bound function reference that calls one of two CounterViewModel methods on its receiver, chosen
 * by the id fixed at construction.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** CounterViewModel's progressOnboarding (ids 0 and 1) or goBack (ids 2 and 3), handed to a step. */
public final class CounterFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int id;

    public CounterFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke() {
        CounterViewModel viewModel = (CounterViewModel) getBoundReceiver();
        // Any id below 2, negatives included, moves forward, and every other id goes back.
        // Example: id 3 calls goBack.
        if (id < 2) {
            viewModel.progressOnboarding();
        } else {
            viewModel.goBack();
        }
        return Unit.INSTANCE;
    }
}
