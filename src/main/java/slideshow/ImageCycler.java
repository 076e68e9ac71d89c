/*
 * A runnable that reposts itself: it advances the welcome screen's image index and shows the next
 * image.
 */
package slideshow;

import android.widget.ImageSwitcher;

import com.quarenex.bebase.fragments.WelcomeFragment;

/** Shows the welcome screen's next image every two seconds while its view is up. */
public final class ImageCycler implements Runnable {
    public final WelcomeFragment fragment;
    public final int kind;

    public ImageCycler(WelcomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Once the view is gone the chain stops, because nothing reposts it.
        if (fragment.getView() == null) {
            return;
        }
        ImageSwitcher switcher = fragment.binding.imageSwitcher;
        // The index wraps around: with 3 images, index 2 becomes 0.
        fragment.imageIndex = (fragment.imageIndex + 1) % fragment.images.length();
        switcher.setImageResource(fragment.images.getResourceId(fragment.imageIndex, 0));
        switcher.postDelayed(this, 2000);
    }
}
