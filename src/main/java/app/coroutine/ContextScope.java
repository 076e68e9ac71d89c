package app.coroutine;

import G4.i_2;

import b5.v_2;
import b5.w_2;

/**
 * Wraps one context that is fixed at construction. g() returns it, and close() hands it to w_2.d
 * with null.
 */
public final class ContextScope implements AutoCloseable, v_2 {
    public final i_2 coroutineContext;

    public ContextScope(i_2 coroutineContext) {
        Q4.i_2.e(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override // b5.v_2
    public final i_2 g() {
        return this.coroutineContext;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        w_2.d(this.coroutineContext, null);
    }
}
