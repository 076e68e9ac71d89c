/*
 * Base for the options screen. It inflates the options layout, then passes the created view to
 * setupViews, which subclasses override to add their own rows.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quarenex.bebase.R;

/** The options screen of the shared library; an app adds its own rows in setupViews. */
public class BaseFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after the view exists, so subclasses can look up its children; the default
        // implementation does nothing.
        setupViews(view);
    }

    public void setupViews(View view) {
    }
}
