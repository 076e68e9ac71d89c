package app.ui;

import app.onboarding.CounterViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Binding for a frame with three step icons. viewModel is assigned from outside and read by the
 * implementation's c().
 */
public abstract class NavigationBarBinding extends m0.j_2 {

    /**
     * Always 0.
     */
    public static final int defaultValue;

    public CounterViewModel viewModel;

    public final FrameLayout frame;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    static {
        defaultValue = 0;
    }

    public NavigationBarBinding(m0.d_2 component, View root, FrameLayout frame, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        super(root, 1, component);
        this.frame = frame;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }
}
