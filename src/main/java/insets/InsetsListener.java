/*
 * Insets listener that sets a view's bottom margin to the navigation bar's height each time insets
 * arrive.
 */
package insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.quarenex.bebase.fragments.WelcomeFragment;

/** Keeps the welcome screen's link above the navigation bar. */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final WelcomeFragment fragment;

    public InsetsListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The cast needs the view's layout params to carry margins; any other kind throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // A 48-pixel bar gives a 48-pixel margin, and no bar gives 0.
        params.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        view.setLayoutParams(params);
        // The insets are returned unchanged, so child views still receive them.
        return insets;
    }
}
