/*
 * Drives the home screen that shows water taken against the daily goal. The constructor wires a
 * ViewModelLazy for HomeViewModel whose store, extras and factory providers share one owner lazy,
 * so getViewModel resolves the owner and the model together on first use. onCreate prepares a
 * confetti burst, posts a delayed task and may open the add-drink dialog. onCreateView and
 * onDestroyView bound the life of binding, and onViewCreated attaches the model, starts five flow
 * collectors and sets click listeners. updateProgressText needs binding, so it throws if called
 * outside that window.
 */
package app.onboarding;

import androidx.core.app.NotificationManagerCompat;

import app.common.DelayedFragmentTask;
import app.ui.MainScreenBinding;
import app.ui.HomeScreenBindingImpl;
import model.VolumeUnit;
import reminder.ReminderDialogFragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.providers.OwnerProducer;
import com.quarenex.waterdrinking.R;
import core.BaseFragment;
import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.Rotation;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;

public final class WaterDrinkingFragment extends BaseFragment {
    /**
     * Non-null only from onCreateView until onDestroyView. Every use goes through checkNotNull, so
     * an access outside that span throws NullPointerException.
     */
    public MainScreenBinding binding;
    public final ViewModelLazy viewModelLazy;

    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built in onCreate and null until then.
     */
    public Party confetti;

    public WaterDrinkingFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this, 2);
        // NONE skips synchronisation, so the lazy assumes it is read from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 3));

        KClass modelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);

        // Indices 0 and 1 select the store branch and the extras branch of the same class. Both
        // take ownerLazy, so one owner serves all three producers.
        LazyViewModelStoreProvider storeProducer = new LazyViewModelStoreProvider(ownerLazy,0);
        LazyViewModelStoreProvider extrasProducer = new LazyViewModelStoreProvider(ownerLazy,1);
        // Index 0 casts the target to WaterDrinkingFragment, which matches this. The fragment's
        // own factory is used only if the owner has no defaults.
        LazyViewModelFactoryProvider factoryProducer = new LazyViewModelFactoryProvider(0, this, ownerLazy);

        // Nothing is created yet; ViewModelLazy calls the producers on the first getValue.
        this.viewModelLazy = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final HomeViewModel getViewModel() {
        // The first call creates or fetches the model from the store, and later calls return the
        // cached instance.
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Renders "amount/goal unit", or "amount unit" once the displayed amount equals the goal, with
     * the amount coloured black. Only unit ordinals 0 and 1 are handled; any other throws NoWhenBranchMatchedException.
     */
    public static final void updateProgressText(WaterDrinkingFragment fragment) {
        String unitLabel;
        String amount;
        int ordinal = ((VolumeUnit) fragment.getViewModel().unit.getValue()).ordinal();
        if (ordinal == 0) {
            unitLabel = fragment.getString(R.string.unit_ml);
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            unitLabel = fragment.getString(R.string.unit_us_fl_oz);
        }
        Intrinsics.checkNotNull(unitLabel);
        int ordinal2 = ((VolumeUnit) fragment.getViewModel().unit.getValue()).ordinal();
        if (ordinal2 == 0) {
            // Millilitre values print as whole numbers, so 750 gives "750".
            amount = String.valueOf(((Number) fragment.getViewModel().progressMl.getValue()).intValue());
        } else {
            if (ordinal2 != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // Multiplies before formatting to one decimal: 1000 ml gives 35.19508, shown as
            // "35.2". String.format uses the default locale, so the decimal separator may be a
            // comma.
            amount = String.format("%.1f", Double.valueOf(((Number) fragment.getViewModel().progressMl.getValue()).intValue() * 0.03519508));
        }
        int ordinal3 = ((VolumeUnit) fragment.getViewModel().unit.getValue()).ordinal();
        String goal;
        if (ordinal3 == 0) {
            goal = String.valueOf(((Number) fragment.getViewModel().goalMl.getValue()).intValue());
        } else {
            if (ordinal3 != 1) {
                throw new NoWhenBranchMatchedException();
            }
            goal = String.format("%.1f", Double.valueOf(((Number) fragment.getViewModel().goalMl.getValue()).intValue() * 0.03519508));
        }
        // Compares raw ml integers rather than the formatted strings, and only for exact equality.
        // With goal 2000, progress 2000 shows "2000 ml", while 2100 shows "2100/2000 ml".
        if (((Number) fragment.getViewModel().progressMl.getValue()).intValue() == ((Number) fragment.getViewModel().goalMl.getValue()).intValue()) {
            MainScreenBinding homeBinding = fragment.binding;
            Intrinsics.checkNotNull(homeBinding);
            SpannableStringBuilder text = new SpannableStringBuilder();
            ForegroundColorSpan amountColour = new ForegroundColorSpan(fragment.requireContext().getColor(R.color.black));
            int amountStart = text.length();
            text.append((CharSequence) amount);
            // INCLUSIVE_EXCLUSIVE keeps the black span on the amount, so text appended after it
            // stays uncoloured.
            text.setSpan(amountColour, amountStart, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            text.append((CharSequence) " ".concat(unitLabel));
            homeBinding.counterView.setText(text);
            return;
        }
        MainScreenBinding homeBinding = fragment.binding;
        Intrinsics.checkNotNull(homeBinding);
        SpannableStringBuilder text = new SpannableStringBuilder();
        ForegroundColorSpan amountColour = new ForegroundColorSpan(fragment.requireContext().getColor(R.color.black));
        int amountStart = text.length();
        text.append((CharSequence) amount);
        text.setSpan(amountColour, amountStart, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The goal text goes between the amount and the unit, giving for example "750/2000 ml".
        text.append((CharSequence) ("/" + goal));
        text.append((CharSequence) " ".concat(unitLabel));
        homeBinding.counterView.setText(text);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Confetti particles are medium or large circles in the fill and stroke colours.
        List sizes = CollectionsKt.listOf(new Size[]{Size.Companion.getMEDIUM(), Size.Companion.getLARGE()});

        List shapes = CollectionsKt.listOf(Shape.Circle.INSTANCE);

        List colors = CollectionsKt.listOf(new Integer[]{Integer .valueOf(requireContext().getColor(R.color.fill_color)), Integer.valueOf(requireContext().getColor(R.color.stroke_color))});

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // The emitter runs for 500 ms, and converting 500 ms into ms leaves the emitting time at
        // 500.
        EmitterConfig emitterConfig = new EmitterConfig(new Emitter(500L, timeUnit));
        emitterConfig.setEmittingTime(TimeUnit.MILLISECONDS.convert(500L, timeUnit));
        // Float division gives 0.001 per ms; integer division 1 / 1000 would give 0.
        emitterConfig.setAmountPerMs(1 / 1000.0f);

        // Relative position: horizontally centred and 30% down the view.
        Position position = new Position.Relative(0.5, 0.3);
        this.confetti = new Party(0, 360, 30f, 0f, 0.9f, sizes, colors, shapes, 2000L, true, position, 0, new Rotation(), emitterConfig);

        // Runs on the main thread 2000 ms after onCreate.
        handler.postDelayed(new DelayedFragmentTask(this, 2), 2000L);

        Bundle arguments = getArguments();
        // A missing key reads as false, so the dialog opens only when a caller set the flag to
        // true.
        if (arguments != null && arguments.getBoolean("open_add_drink_dialog")) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Cancels any shown notification with id 0 and no tag.
            NotificationManagerCompat.from(context).cancel(0);
            ActionHandler onSaveCallback = new ActionHandler(this, 0);
            // Shown through the child fragment manager, which ties the dialog to this fragment.
            // ActionHandler index 0 is the callback handed to it.
            new ReminderDialogFragment(onSaveCallback).show(getChildFragmentManager(), "add_drink_dialog");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        MainScreenBinding inflated = (MainScreenBinding) DataBindingUtil.inflate(inflater, 2131558466, container, false);
        this.binding = inflated;
        Intrinsics.checkNotNull(inflated);
        View viewRoot = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(viewRoot, "getRoot(...)");
        return viewRoot;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        MainScreenBinding homeBinding = this.binding;
        Intrinsics.checkNotNull(homeBinding);
        // Listeners are removed and the animator is cancelled before binding is dropped, so no
        // update callback runs against the destroyed view.
        ValueAnimator animator = homeBinding.globuleView.animator;
        animator.removeAllUpdateListeners();
        animator.cancel();
        // Marks the end of the span in which binding may be used.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        HomeViewModel model = getViewModel();
        // Runs on every resume in the view model's scope. It is therefore cancelled when the model
        // is cleared, not when this fragment's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeRefreshCoroutine(model, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MainScreenBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        HomeViewModel model = getViewModel();
        // bind the view model and request a rebind
        HomeScreenBindingImpl bindingImpl = (HomeScreenBindingImpl) binding;
        bindingImpl.model = model;
        synchronized (bindingImpl) {
            // OR-ing under the binding's own lock keeps the other bits of dirtyFlags intact if
            // another thread updates them at the same time.
            bindingImpl.dirtyFlags |= 0x200L;
        }
        bindingImpl.notifyPropertyChanged(18);
        bindingImpl.requestRebind();
        ViewDataBinding lifecycleBinding = this.binding;
        Intrinsics.checkNotNull(lifecycleBinding);
        // With the view lifecycle as owner, observed values in the layout update only while the
        // view is active.
        lifecycleBinding.setLifecycleOwner(getViewLifecycleOwner());
        // These five collectors use the fragment's lifecycleScope, not the view's, so they are
        // cancelled only when the fragment itself is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntakeCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnitCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompletionCollector(this, null));

        MainScreenBinding homeBinding = this.binding;
        Intrinsics.checkNotNull(homeBinding);
        // NavigationClickListener indices 0 to 3 map to the toolbar action and the three tabs, in
        // that order.
        homeBinding.toolbar.actionButton.setOnClickListener(new NavigationClickListener(this, 0));
        MainScreenBinding homeBinding2 = this.binding;
        Intrinsics.checkNotNull(homeBinding2);
        homeBinding2.tabOne.tabButton.setOnClickListener(new NavigationClickListener(this, 1));
        MainScreenBinding homeBinding3 = this.binding;
        Intrinsics.checkNotNull(homeBinding3);
        homeBinding3.tabTwo.tabButton.setOnClickListener(new NavigationClickListener(this, 2));
        MainScreenBinding homeBinding4 = this.binding;
        Intrinsics.checkNotNull(homeBinding4);
        homeBinding4.tabThree.tabButton.setOnClickListener(new NavigationClickListener(this, 3));
    }
}
