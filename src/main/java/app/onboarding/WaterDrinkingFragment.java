package app.onboarding;

import G.T_2;

import app.common.DelayedFragmentTask;
import app.ui.HomeScreenBinding;
import app.ui.HomeScreenBindingImpl;
import app.units.VolumeUnit;
import reminder.ReminderDialogFragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.X_2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Home screen fragment. It shows intake against the goal and a progress chart, and opens the
 * add-drink dialog when the arguments ask for it.
 */
public final class WaterDrinkingFragment extends y1.q_2 {
    public HomeScreenBinding binding;
    public final C1.a_2 viewModelLazy;

    /**
     * This Handler is bound to the main looper, so the task posted in onCreate runs on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public u5.b_2 progressChart;

    public WaterDrinkingFragment() {
        D5.m_2 ownerProducer = new D5.m_2(this, 2);
        // The store, extras and factory producers share one owner lazy, so all three resolve the
        // same owner.
        D4.f_2 ownerLazy = u3.u0_2.v(D4.g_2.NONE, new D5.m_2(ownerProducer, 3));

        Q4.d_2 modelClass = Q4.r_2.a(HomeViewModel.class);

        LazyViewModelStoreProvider storeProducer = new LazyViewModelStoreProvider(ownerLazy,0);
        LazyViewModelStoreProvider extrasProducer = new LazyViewModelStoreProvider(ownerLazy,1);
        // Factory case 0 casts target to WaterDrinkingFragment, so this must be passed as target.
        LazyViewModelFactoryProvider factoryProducer = new LazyViewModelFactoryProvider(0, this, ownerLazy);

        this.viewModelLazy = new C1.a_2(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Renders "amount/goal unit", or "amount unit" once the displayed amount equals the goal, with
     * the amount coloured black. Only unit ordinals 0 and 1 are handled; any other throws D4.d_2.
     */
    public static final void updateProgressText(WaterDrinkingFragment waterDrinkingFragment) {
        String unitLabel;
        String amount;
        int ordinal = ((VolumeUnit) waterDrinkingFragment.getViewModel().volumeUnit.d()).ordinal();
        if (ordinal == 0) {
            unitLabel = waterDrinkingFragment.getString(R.string.unit_ml);
        } else {
            if (ordinal != 1) {
                throw new D4.d_2(0);
            }
            unitLabel = waterDrinkingFragment.getString(R.string.unit_us_fl_oz);
        }
        Q4.i_2.b(unitLabel);
        int ordinal2 = ((VolumeUnit) waterDrinkingFragment.getViewModel().volumeUnit.d()).ordinal();
        if (ordinal2 == 0) {
            amount = String.valueOf(((Number) waterDrinkingFragment.getViewModel().displayedAmount.d()).intValue());
        } else {
            if (ordinal2 != 1) {
                throw new D4.d_2(0);
            }
            // Example: 2000 × 0.03519508 = 70.39, shown as "70.4". String.format uses the default
            // locale, so the decimal separator may be a comma.
            amount = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(((Number) waterDrinkingFragment.getViewModel().displayedAmount.d()).intValue() * 0.03519508)}, 1));
        }
        int ordinal3 = ((VolumeUnit) waterDrinkingFragment.getViewModel().volumeUnit.d()).ordinal();
        String goal;
        if (ordinal3 == 0) {
            goal = String.valueOf(((Number) waterDrinkingFragment.getViewModel().goalAmount.d()).intValue());
        } else {
            if (ordinal3 != 1) {
                throw new D4.d_2(0);
            }
            goal = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(((Number) waterDrinkingFragment.getViewModel().goalAmount.d()).intValue() * 0.03519508)}, 1));
        }
        // The test is equality, not >=, so an amount above the goal still shows the "/goal"
        // suffix.
        if (((Number) waterDrinkingFragment.getViewModel().displayedAmount.d()).intValue() == ((Number) waterDrinkingFragment.getViewModel().goalAmount.d()).intValue()) {
            HomeScreenBinding homeBinding = waterDrinkingFragment.binding;
            Q4.i_2.b(homeBinding);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(waterDrinkingFragment.requireContext().getColor(R.color.black));
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append((CharSequence) amount);
            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. The colour covers only the amount, and text
            // appended afterwards stays outside the span.
            spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
            spannableStringBuilder.append((CharSequence) " ".concat(unitLabel));
            homeBinding.amountText.setText(spannableStringBuilder);
            return;
        }
        HomeScreenBinding homeBinding2 = waterDrinkingFragment.binding;
        Q4.i_2.b(homeBinding2);
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(waterDrinkingFragment.requireContext().getColor(R.color.black));
        int length2 = spannableStringBuilder2.length();
        spannableStringBuilder2.append((CharSequence) amount);
        spannableStringBuilder2.setSpan(foregroundColorSpan2, length2, spannableStringBuilder2.length(), 17);
        spannableStringBuilder2.append((CharSequence) ("/" + goal));
        spannableStringBuilder2.append((CharSequence) " ".concat(unitLabel));
        homeBinding2.amountText.setText(spannableStringBuilder2);
    }

    @Override // y1.q_2
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List typeList = E4.h_2.k0(new w5.d_2[]{w5.d_2.d, w5.d_2.e});

        List itemList = a.a_2.M(w5.a_2.a);

        List colorList = E4.h_2.k0(new Integer[]{Integer .valueOf(requireContext().getColor(R.color.fill_color)), Integer.valueOf(requireContext().getColor(R.color.stroke_color))});

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Q4.i_2.e(timeUnit, "timeUnit");
        v5.b_2 timeConfig = new v5.b_2();
        // Converts 500 from timeUnit to milliseconds. With MILLISECONDS as the source unit the
        // value stays 500.
        timeConfig.a = TimeUnit.MILLISECONDS.convert(500L, timeUnit);
        // Float division gives 0.001. Writing 1 / 1000 would be integer division and give 0.
        timeConfig.b = 1 / 1000.0f;

        u5.f_2 ringConfig = new u5.f_2(30);
        this.progressChart = new u5.b_2(typeList, colorList, itemList, ringConfig, timeConfig);

        // The task runs 2000 ms after onCreate, on the main thread.
        handler.postDelayed(new DelayedFragmentTask(this, 2), 2000L);

        Bundle arguments = getArguments();
        if (arguments != null && arguments.getBoolean("open_add_drink_dialog")) {
            Context context = requireContext();
            Q4.i_2.d(context, "requireContext(...)");
            new T_2(context).b.cancel(null, 0);
            ActionHandler onSaveCallback = new ActionHandler(this, 0);
            // Shown through the child fragment manager under the tag add_drink_dialog.
            new ReminderDialogFragment(onSaveCallback).show(getChildFragmentManager(), "add_drink_dialog");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Q4.i_2.e(inflater, "inflater");
        int marker = HomeScreenBinding.INFLATE_TOKEN;
        DataBinderMapperImpl mapper = m0.e_2.a;
        HomeScreenBinding inflated = (HomeScreenBinding) m0.j_2.h(inflater, 2131558466, container, false);
        // binding is non-null only from here until onDestroyView clears it.
        this.binding = inflated;
        Q4.i_2.b(inflated);
        View viewRoot = inflated.e;
        Q4.i_2.d(viewRoot, "getRoot(...)");
        return viewRoot;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HomeScreenBinding homeBinding = this.binding;
        Q4.i_2.b(homeBinding);
        // Stop the progress animation and drop its listeners before releasing the binding, so no
        // update reaches a discarded view.
        ValueAnimator animator = homeBinding.progressView.animator;
        animator.removeAllUpdateListeners();
        animator.cancel();
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        HomeViewModel model = getViewModel();
        // Runs on every resume, not only the first one.
        b5.w_2.n(X_2.g(model), null, 0, new ResumeRefreshCoroutine(model, null), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Q4.i_2.e(view, "view");
        HomeScreenBinding binding = this.binding;
        Q4.i_2.b(binding);
        HomeViewModel model = getViewModel();
        // bind the view model and request a rebind
        HomeScreenBindingImpl bindingImpl = (HomeScreenBindingImpl) binding;
        bindingImpl.viewModel = model;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x200L;
        }
        bindingImpl.a(18);
        bindingImpl.n();
        m0.j_2 lifecycleBinding = this.binding;
        Q4.i_2.b(lifecycleBinding);
        lifecycleBinding.p(getViewLifecycleOwner());
        b5.w_2.n(X_2.e(this), null, 0, new IntakeCollector(this, (G4.d_2) null), 3);
        b5.w_2.n(X_2.e(this), null, 0, new GoalCollector(this, (G4.d_2) null), 3);
        b5.w_2.n(X_2.e(this), null, 0, new UnitCollector(this, (G4.d_2) null), 3);
        b5.w_2.n(X_2.e(this), null, 0, new ProgressCollector(this, (G4.d_2) null), 3);
        b5.w_2.n(X_2.e(this), null, 0, new CompletionCollector(this, (G4.d_2) null), 3);

        HomeScreenBinding homeBinding = this.binding;
        Q4.i_2.b(homeBinding);
        homeBinding.actionPanel.actionButton.setOnClickListener(new HomeClickListener(this, 0));
        HomeScreenBinding homeBinding2 = this.binding;
        Q4.i_2.b(homeBinding2);
        homeBinding2.primaryTab.tabButton.setOnClickListener(new HomeClickListener(this, 1));
        HomeScreenBinding homeBinding3 = this.binding;
        Q4.i_2.b(homeBinding3);
        homeBinding3.secondaryTab.tabButton.setOnClickListener(new HomeClickListener(this, 2));
        HomeScreenBinding homeBinding4 = this.binding;
        Q4.i_2.b(homeBinding4);
        homeBinding4.tertiaryTab.tabButton.setOnClickListener(new HomeClickListener(this, 3));
    }
}
