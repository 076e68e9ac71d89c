/*
 * Process-wide static state for the welcome flow: a done flag, a permission flag that starts true,
 * and a list of work queued until the flow ends.
 */
package core;

import java.util.ArrayList;
import java.util.List;

/** Work that waits for the end of the welcome flow, and the flags the welcome flow reads. */
public final class PendingCallbacks {
    /** Set once the welcome flow is finished in this process. */
    public static boolean onboardingDone;
    /** Whether the welcome flow asks for the notification permission. */
    public static boolean askNotificationPermission = true;
    /** Run, then cleared, when the welcome flow finishes. */
    public static final List<Runnable> callbacks = new ArrayList<>();

    private PendingCallbacks() {
    }
}
