/*
 * Touch listener for the more-apps RecyclerView: when a press lands on a row, it asks the parent
 * not to intercept the rest of that gesture.
 */
package appslist;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.bebase.moreapps.MoreAppsFragment;

/** Keeps the list's parent from taking a touch that starts on a row, so the row gets its tap. */
public final class MoreAppsItemListener extends RecyclerView.SimpleOnItemTouchListener {
    public final MoreAppsFragment fragment;

    public MoreAppsItemListener(MoreAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && recyclerView.findChildViewUnder(event.getX(), event.getY()) != null) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves every event to the RecyclerView, and a press on empty space
        // changes nothing.
        return false;
    }
}
