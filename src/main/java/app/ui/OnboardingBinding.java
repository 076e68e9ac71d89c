/*
 * Base of the onboarding step binding: it keeps the frame, the three step icons and the
 * CounterViewModel that OnboardingBindingImpl reads on each pass. Writing viewModel directly marks
 * nothing dirty; OnboardingBindingImpl.setVariable with id 18 sets it and requests a rebind.
 */
package app.ui;

import app.onboarding.CounterViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a frame with three step icons. viewModel is assigned from outside and read by the
 * implementation's executeBindings().
 */
public abstract class OnboardingBinding extends ViewDataBinding {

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

    public OnboardingBinding(DataBindingComponent component, View root, FrameLayout frame, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        // One observed field slot, which OnboardingBindingImpl uses at index 0 for the counter
        // LiveData.
        super(component, root, 1);
        this.frame = frame;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }
}
