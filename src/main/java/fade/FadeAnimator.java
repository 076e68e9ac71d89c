/*
 * A Kotlin function object that fades two views together, in or out, from a boolean value.
 */
package fade;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fades its views in while the value is true, and out while it is false. */
public final class FadeAnimator implements Function1 {
    public final int kind;
    public final View first;
    public final View second;

    public FadeAnimator(int kind, View first, View second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object shown) {
        // Only Boolean.TRUE fades the views in; false and null both fade them out.
        float alpha = Boolean.TRUE.equals(shown) ? 1f : 0f;
        first.animate().alpha(alpha).start();
        second.animate().alpha(alpha).start();
        // Unit is the Kotlin "no value" result that callers of Function1 expect.
        return Unit.INSTANCE;
    }
}
