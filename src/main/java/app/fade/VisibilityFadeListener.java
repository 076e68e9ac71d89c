/*
 * Serves as a Kotlin-style one-argument callback for ReminderFragment, with its behavior fixed by
 * the mode given at construction; invoke acts only when its Boolean argument is true and always
 * returns Unit.INSTANCE.
 */
package app.fade;

import android.view.ViewPropertyAnimator;
import databinding.OverlayBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to a visibility flag: mode 0 fades the overlay views in, any other mode closes the fragment.
 */
public final class VisibilityFadeListener implements Function1 {
    public final int mode;
    public final ReminderFragment owner;

    public VisibilityFadeListener(ReminderFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        // A null argument passes the cast but throws NullPointerException when unboxed by the if
        // checks below.
        Boolean visible = (Boolean) value;
        switch (mode) {
            case 0: {
                ReminderFragment fragment = this.owner;
                // Throws if owner is null, before any binding is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (visible) {
                    OverlayBinding firstBinding = fragment.binding;
                    // The binding is re-read for each view, so a binding cleared by the fragment
                    // makes this check throw.
                    Intrinsics.checkNotNull(firstBinding);
                    // Animates alpha to 1 from its current value; a false flag never fades views
                    // back out.
                    firstBinding.firstFadeView.animate().alpha(1.0f).start();
                    OverlayBinding secondBinding = fragment.binding;
                    Intrinsics.checkNotNull(secondBinding);
                    secondBinding.secondFadeView.animate().alpha(1.0f).start();
                    OverlayBinding thirdBinding = fragment.binding;
                    Intrinsics.checkNotNull(thirdBinding);
                    ViewPropertyAnimator thirdAnimator = thirdBinding.thirdFadeView.animate();
                    // Only the third view's animator chain is null-checked before starting.
                    if (thirdAnimator != null) {
                        ViewPropertyAnimator thirdFadeIn = thirdAnimator.alpha(1.0f);
                        if (thirdFadeIn != null) {
                            thirdFadeIn.start();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ReminderFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A false flag is ignored, so the fragment closes only on true.
                if (visible) {
                    fragment.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
