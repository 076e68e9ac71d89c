/*
 * A predicate over fragments; the kind chosen at construction decides which test it applies.
 */
package mainscreen;

import androidx.fragment.app.Fragment;

import java.util.function.Predicate;

import app.fade.ReminderFragment;
import pro.ProFeaturesFragment;
import pro.SignInBenefitsFragment;

/** Kind 0 matches a screen that blocks the startup prompts, kind 1 the prompt already shown. */
public final class FragmentPredicate implements Predicate<Fragment> {
    public final int kind;

    public FragmentPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Fragment fragment) {
        if (kind == 0) {
            // Kind 0 matches a ProFeaturesFragment or a ReminderFragment.
            return fragment instanceof ProFeaturesFragment || fragment instanceof ReminderFragment;
        }
        // Every kind other than 0 ends up here and matches only a SignInBenefitsFragment, so kind
        // 5 behaves like kind 1.
        return fragment instanceof SignInBenefitsFragment;
    }
}
