/*
 * Fragment factory that swaps or pre-fills a few classes whenever fragments are created by class
 * name, for example when the manager restores saved fragments.
 */
package factory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.quarenex.bebase.fragments.WelcomeFragment;

import app.goal.DailyGoalFragment;
import app.onboarding.TitleFragment;
import reminder.ReminderDialogFragment;

/**
 * Builds the fragments the activity's manager creates from a class name: the welcome screen as
 * the app's TitleFragment, and the screens without a no-argument constructor, restored without
 * their callbacks.
 */
public final class CustomFragmentFactory extends FragmentFactory {
    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
        // If the name isn't a Fragment class, loading throws before any swap is checked.
        Class<? extends Fragment> fragmentClass = loadFragmentClass(classLoader, className);
        if (fragmentClass == WelcomeFragment.class) {
            // A saved WelcomeFragment comes back as a TitleFragment, not as itself.
            return new TitleFragment();
        }
        if (fragmentClass == DailyGoalFragment.class) {
            return new DailyGoalFragment(null, null);
        }
        if (fragmentClass == ReminderDialogFragment.class) {
            return new ReminderDialogFragment((app.onboarding.ActionHandler) null);
        }
        // Every other class goes to the default reflection path, which needs a public no-argument
        // constructor.
        return super.instantiate(classLoader, className);
    }
}
