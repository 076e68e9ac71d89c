/*
 * Holds a welcome fragment and, when run, asks that fragment for the notification permission on
 * whichever thread runs it.
 */
package actions;

import com.quarenex.bebase.fragments.WelcomeFragment;

/** The welcome screen's notification permission request, run when the welcome flow ends. */
public final class PendingAction implements Runnable {
    public final WelcomeFragment fragment;
    public final int kind;

    public PendingAction(WelcomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.requestNotificationPermission();
    }
}
