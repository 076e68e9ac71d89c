/*
 * Overrides applyTitleGradient to remove any shader from the title text's paint and draw the title
 * in one fixed resource color.
 */
package app.onboarding;

import android.widget.TextView;

import com.quarenex.bebase.fragments.WelcomeFragment;

public final class TitleFragment extends WelcomeFragment {
    @Override
    public final void applyTitleGradient() {
        TextView textView = (TextView) this.binding.titleView;
        textView.getPaint().setShader(null);
        textView.setTextColor(requireContext().getColor(2131099693));
    }
}
