/*
 * Abstract fragment base; each subclass decides how closeReminder closes its overlay.
 */
package host;

import androidx.fragment.app.Fragment;

/** A screen that shows the overlay as its child and closes it itself. */
public abstract class ReminderHostFragment extends Fragment {
    public abstract void closeReminder();
}
