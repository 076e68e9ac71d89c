/*
 * A back-button screen whose title and message come from the pro-feature string resources.
 */
package pro;

import com.quarenex.waterdrinking.R;

import app.screens.BackButtonFragment;

/** Lists what the purchase unlocks. */
public class ProFeaturesFragment extends BackButtonFragment {
    public ProFeaturesFragment() {
        super(R.string.pro_title, R.string.pro_message);
    }
}
