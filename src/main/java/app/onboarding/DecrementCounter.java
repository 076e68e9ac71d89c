package app.onboarding;

/**
 * Coroutine body that lowers the shared onboarding step by one, never going below 1.
 */
public final class DecrementCounter extends I4.j_2 implements P4.p_2 {
    public final CounterViewModel viewModel;

    public DecrementCounter(CounterViewModel viewModel, G4.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final G4.d_2 h(G4.d_2 completion, Object obj) {
        return new DecrementCounter(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DecrementCounter) h((G4.d_2) obj2, (b5.v_2) obj)).k(D4.y_2.a);
    }

    @Override
    public final Object k(Object obj) {
        H4.a_2 suspended = H4.a_2.COROUTINE_SUSPENDED;
        Integer num = null;
        I5.d_2.l0(obj);
        androidx.lifecycle.E_2 counter = this.viewModel.counter;
        // An empty counter stays empty: null is written back unchanged.
        Integer current = (Integer) counter.d();
        if (current != null) {
            int value = current.intValue() - 1;
            // Clamp at 1, so decrementing from step 1 leaves it at 1.
            if (value < 1) {
                value = 1;
            }
            num = new Integer(value);
        }
        counter.i(num);
        return D4.y_2.a;
    }
}
