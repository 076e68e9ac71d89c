/*
 * A Runnable meant to be posted. When it finally runs, it checks that the fragment is still
 * attached, then hands a weak reference to WeakActionTask.
 */
package app.common;

import java.lang.ref.WeakReference;

import app.goal.WeakActionTask;
import core.BaseFragment;

/** Posted by the main screen when it is created: once it is still shown, the banner ad loads. */
public final class DelayedFragmentTask implements Runnable {
    public final BaseFragment fragment;
    public final int kind;

    public DelayedFragmentTask(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // If the screen was removed before the post ran, isAdded is false and no ad load is
        // requested.
        if (fragment.isAdded()) {
            // WeakActionTask's base-fragment kind asks the activity to load its ads.
            new WeakActionTask(6, new WeakReference<>(fragment)).run();
        }
    }
}
