/*
 * Zero-argument lambda that returns an owner: even ids return held, and odd ids invoke held as a
 * Function0. Example: id 5 wrapping id 4 returns the fragment.
 */
package app.providers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producers of the fragments' view-model lazies: an even id gives the fragment held,
 * an odd id what the producer held gives.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final Object held;
    public final int id;

    public OwnerProducer(Object held, int id) {
        super(0);
        this.held = held;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // With an odd id, a held value that is not a Function0 throws ClassCastException.
        return id % 2 == 0 ? held : ((Function0) held).invoke();
    }
}
