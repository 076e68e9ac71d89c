/*
 * Supplies the views an ImageSwitcher flips between on the welcome screen; the switcher calls
 * makeView for each child it needs.
 */
package onboarding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.quarenex.bebase.fragments.WelcomeFragment;

/** Makes the welcome screen's image views, each filling the switcher. */
public final class ImageSwitcherFactory implements ViewSwitcher.ViewFactory {
    public final WelcomeFragment fragment;

    public ImageSwitcherFactory(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View makeView() {
        // The switcher calls this twice as soon as the factory is set, so that must happen while
        // the fragment is attached, or requireContext throws.
        ImageView image = new ImageView(fragment.requireContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }
}
