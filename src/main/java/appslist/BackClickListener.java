/*
 * On click, pops the back stack of the fragment manager that holds the more-apps fragment,
 * returning to the previous screen; the pop runs asynchronously.
 */
package appslist;

import android.view.View;

import com.quarenex.bebase.moreapps.MoreAppsFragment;

/** Closes the "more apps" list. */
public final class BackClickListener implements View.OnClickListener {
    public final MoreAppsFragment fragment;
    public final int kind;

    public BackClickListener(MoreAppsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.getParentFragmentManager().popBackStack();
    }
}
