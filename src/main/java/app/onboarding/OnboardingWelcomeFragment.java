/*
 * Welcome screen with one button. onCreateView inflates the single-button binding, onViewCreated
 * attaches the button's click handler, and onDestroyView drops the binding.
 */
package app.onboarding;

import app.ui.SingleButtonBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingWelcomeFragment extends Fragment {
    /**
     * Valid only between onCreateView and onDestroyView; it is non-null only in that window.
     */
    public SingleButtonBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // With attachToRoot false, the inflated root is not added to the container, which only
        // supplies layout parameters.
        SingleButtonBinding singleButtonBinding = (SingleButtonBinding) DataBindingUtil.inflate(layoutInflater, 2131558469, viewGroup, false);
        this.binding = singleButtonBinding;
        // Throws at once if inflation gave no binding, instead of failing later in onViewCreated.
        Intrinsics.checkNotNull(singleButtonBinding);
        View view = singleButtonBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone, so the fragment does not keep them
        // alive.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        SingleButtonBinding singleButtonBinding = this.binding;
        // Throws if onViewCreated runs outside the window described on the binding field.
        Intrinsics.checkNotNull(singleButtonBinding);
        // ClickHandler kind 0 opens OnboardingFragment from the parent manager.
        singleButtonBinding.button.setOnClickListener(new ClickHandler(this, 0));
    }
}
