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

    public VisibilityFadeListener(ReminderFragment reminderFragment, int i) {
        this.mode = i;
        this.owner = reminderFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        // A null argument fails when unboxed below, and a non-Boolean one fails this cast; the
        // listener expects a non-null Boolean.
        Boolean bool = (Boolean) p0;
        switch (mode) {
            case 0: {
                ReminderFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only true acts. False leaves the views at their current alpha and never fades
                // them back out.
                if (bool) {
                    OverlayBinding overlayBinding = fragment.binding;
                    // Throws if the binding has already been cleared, so this must run only while
                    // the fragment's views exist.
                    Intrinsics.checkNotNull(overlayBinding);
                    overlayBinding.firstFadeView.animate().alpha(1.0f).start();
                    OverlayBinding overlayBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(overlayBinding2);
                    overlayBinding2.secondFadeView.animate().alpha(1.0f).start();
                    OverlayBinding overlayBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(overlayBinding3);
                    ViewPropertyAnimator viewPropertyAnimator = overlayBinding3.thirdFadeView.animate();
                    if (viewPropertyAnimator != null) {
                        ViewPropertyAnimator viewPropertyAnimatorAlpha = viewPropertyAnimator.alpha(1.0f);
                        if (viewPropertyAnimatorAlpha != null) {
                            viewPropertyAnimatorAlpha.start();
                        }
                    }
                }
                // Unit is returned to satisfy Function1, whatever the flag was.
                return Unit.INSTANCE;
            }
            // Every mode other than 0 lands here, not just 1.
            default: {
                ReminderFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (bool) {
                    fragment.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
