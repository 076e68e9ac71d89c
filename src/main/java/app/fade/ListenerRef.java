/*
 * Holds the overlay screen only weakly. Once the screen is collected, reference.get() returns null
 * and the screen must be treated as gone.
 */
package app.fade;

import java.lang.ref.WeakReference;

/** Points a ScrollAwareNestedScrollView at its overlay screen without keeping the screen alive. */
public final class ListenerRef implements OnNeedScrollListener {
    public final WeakReference<ReminderFragment> reference;

    public ListenerRef(WeakReference<ReminderFragment> reference) {
        this.reference = reference;
    }
}
