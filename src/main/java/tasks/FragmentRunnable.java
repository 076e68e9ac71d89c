/*
 * Adds a fragment to the activity's frame later, tagging it with the fragment's simple class name
 * so it can be found by that tag.
 */
package tasks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quarenex.waterdrinking.R;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

/** Adds a screen on top of what the activity's frame shows, unless the activity is going away. */
public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final WaterDrinkingActivity activity;
    public final Fragment fragment;

    public FragmentRunnable(int kind, WaterDrinkingActivity activity, Fragment fragment) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Committing after state is saved would throw, and a finishing activity would discard the
        // screen, so in both cases the screen is silently dropped.
        if (!activity.isFinishing() && !fragmentManager.isStateSaved()) {
            fragmentManager.beginTransaction()
                    .add(R.id.frame, fragment, fragment.getClass().getSimpleName())
                    .commit();
        }
    }
}
