/*
 * Hosts the onboarding steps over a CounterViewModel scoped to this fragment. The constructor
 * builds the lazy view model and onCreateView inflates the binding. onViewCreated hands the view
 * model to the layout and observes counterView for the rest of the view's life.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import com.quarenex.waterdrinking.R;

import app.fade.ObserverAdapter;
import app.providers.OwnerProducer;
import app.ui.OnboardingBinding;
import core.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * The onboarding: step dots over a container that shows the step's screen (daily goal, drink
 * volume, reminders), chosen by CounterViewModel's step through ActionHandler kind 1.
 */
public final class OnboardingFragment extends BaseFragment {
    public OnboardingBinding binding;
    public final ViewModelLazy viewModel;

    public OnboardingFragment() {
        // Id 0 yields this fragment and id 1 unwraps it, so the view model's store is this
        // fragment's own.
        OwnerProducer ownerProducer = new OwnerProducer(this, 0);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 1));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CounterViewModel.class),
                new LazyViewModelStoreProvider(owner, 2), new LazyViewModelFactoryProvider(1, this, owner),
                new LazyViewModelStoreProvider(owner, 3));
    }

    public final CounterViewModel getViewModel() {
        return (CounterViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Unless an earlier call made it already, getViewModel creates the view model here.
        this.binding.setVariable(18, getViewModel());
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        // The observer is bound to the view's lifecycle, so it is removed at onDestroyView and
        // added again for each new view.
        getViewModel().counterView.observe(getViewLifecycleOwner(), new ObserverAdapter(0, new ActionHandler(this, 1)));
    }
}
