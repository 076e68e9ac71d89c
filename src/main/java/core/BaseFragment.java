/*
 * Fragment base whose runAction runs the given action at once, on the caller's thread.
 */
package core;

import androidx.fragment.app.Fragment;

/** The base of the app's screens. */
public class BaseFragment extends Fragment {
    /** Runs what a screen does next. */
    public final void runAction(Runnable action) {
        action.run();
    }
}
