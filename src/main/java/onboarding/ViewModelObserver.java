/*
 * Watches a Boolean flag in shared state and opens the welcome screen's next screen each time the
 * flag turns true.
 */
package onboarding;

import androidx.lifecycle.Observer;

import com.quarenex.bebase.fragments.WelcomeFragment;

/** The shared page state asks the welcome screen to go on. */
public final class ViewModelObserver implements Observer<Boolean> {
    public final WelcomeFragment fragment;
    public final int kind;

    public ViewModelObserver(WelcomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean goOn) {
        // Comparing against Boolean.TRUE treats null and false alike, so only a true value moves
        // on.
        if (Boolean.TRUE.equals(goOn)) {
            fragment.openNextScreen();
        }
    }
}
