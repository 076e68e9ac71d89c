/*
 * One click-listener class serves all of the welcome screen's buttons, with kind choosing the
 * action.
 */
package onboarding;

import android.view.View;

import com.quarenex.bebase.R;
import com.quarenex.bebase.fragments.WelcomeFragment;

import app.common.BindingAdapters;

/** The welcome screen's clicks: 0 the link opens the privacy policy, 1 and 2 go on. */
public final class WelcomeClickAction implements View.OnClickListener {
    public final WelcomeFragment fragment;
    public final int kind;

    public WelcomeClickAction(WelcomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 goes on, not just 1 and 2; the policy address comes from string
        // resources.
        if (kind == 0) {
            BindingAdapters.openUrl(fragment.requireContext(), fragment.getString(R.string.privacy_policy_url));
        } else {
            fragment.openNextScreen();
        }
    }
}
