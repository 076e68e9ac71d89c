/*
 * Callers supply onNext and onBack, and pass isOnboarding, hasBackButton and checkBound as
 * arguments. onCreate reads those flags and starts loading the stored settings in the view model's
 * scope. onViewCreated binds the view model and the flags, then starts two view-scoped collectors
 * that redraw the unit radios and the amount. It also wires the text watcher, the radio listener
 * and the two buttons. readAmountMl and displayAmount convert between the field's text and
 * millilitres, and updateSaveButton validates the text to enable or disable the action button.
 */
package app.goal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import java.util.Locale;

import model.VolumeUnit;
import app.onboarding.LazyViewModelFactoryProvider;
import app.onboarding.LazyViewModelStoreProvider;
import app.providers.OwnerProducer;
import app.ui.PlainFormBinding;
import app.ui.PlainFormBindingImpl;
import app.util.AmountValidator;
import core.BaseFragment;
import validation.ValidationResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import reminder.ReminderRadioListener;
import reminder.ReminderTextWatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Form for entering an amount or goal in the chosen volume unit. Values are kept in whole
 * millilitres in the view model and converted only when shown or parsed.
 */
public final class DailyGoalFragment extends BaseFragment {
    /**
     * Called by the action button during onboarding to move on. When it is null, the click only
     * saves.
     */
    public final Function0 onNext;
    /**
     * Called by the icon button during onboarding. When it is null, that click does nothing.
     */
    public final Function0 onBack;
    /**
     * Set in onCreateView and cleared in onDestroyView. Every reader here and in
     * DailyGoalFormCollector goes through checkNotNull.
     */
    public PlainFormBinding binding;
    /**
     * When true, both buttons use the constructor callbacks instead of the fragment manager.
     */
    public boolean isOnboarding;
    public boolean hasBackButton;
    /**
     * Turns on the minimum-amount check in updateSaveButton.
     */
    public boolean checkBound;
    /**
     * Resolves DailyGoalViewModel on the first getValue and returns that same instance afterwards.
     */
    public final ViewModelLazy viewModel;

    /**
     * The view model is resolved lazily through viewModel, so nothing is created until
     * getViewModel is first called. The lazy uses mode NONE and is not synchronized, so it must
     * only be touched from the main thread.
     */
    public DailyGoalFragment(final Function0 onNext, final Function0 onBack) {
        this.onNext = onNext;
        this.onBack = onBack;
        // The owner producer is wrapped once in a lazy, and the store, extras and factory
        // providers all share that lazy, so they resolve against the same owner.
        final OwnerProducer ownerFactory = new OwnerProducer(this, 10);
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerFactory, 11));
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(DailyGoalViewModel.class);
        final LazyViewModelStoreProvider storeProvider = new LazyViewModelStoreProvider(lazy, 8);
        final LazyViewModelStoreProvider extrasProvider = new LazyViewModelStoreProvider(lazy, 9);
        final LazyViewModelFactoryProvider factoryProvider = new LazyViewModelFactoryProvider(4, this, lazy);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    /**
     * The minimum check runs only when checkBound is set and basic validation passed, so its
     * message never hides a format error. The threshold is compared with readAmountMl's millilitre
     * value, not with the typed text.
     */
    public final void updateSaveButton() {
        final Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        final PlainFormBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The raw field text is validated before any unit conversion, and the result carries
        // hasError and message.
        ValidationResult result = AmountValidator.validateAmount(context, binding.inputField.getText());
        // Example: with checkBound set, a threshold of 250 and the unit in ounces, the text "8"
        // reads as 227 ml. That is below 250, so the result becomes an error with the resource
        // message. threshold must hold a value, or the Number cast fails.
        if (this.checkBound && !result.hasError && this.readAmountMl() < ((Number) this.getViewModel().threshold.getValue()).intValue()) {
            final String string = this.getString(2131886211);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            result = new ValidationResult(true, string);
        }
        final PlainFormBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // An error disables the action button. The label always shows the latest result's message,
        // replacing any earlier one.
        final boolean enabled = !result.hasError;
        binding2.actionButton.setEnabled(enabled);
        final PlainFormBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.labelView.setText(result.message);
    }

    /**
     * Returns the typed amount in whole millilitres. Ordinal 0 reads the text as millilitres and
     * ordinal 1 as fluid ounces. Empty or unparsable text counts as 0, and roundToInt clamps
     * values beyond the Int range. Example: "8" ounces gives 8 / 0.03519508 ≈ 227.3, so 227.
     */
    public final int readAmountMl() {
        // unit must hold a value, since a null unit throws before any text is read.
        final int ordinal = ((VolumeUnit) this.getViewModel().unit.getValue()).ordinal();
        double amount = 0.0;
        int milliliters;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Any other unit ordinal throws, so a new VolumeUnit needs a branch here and in
                // displayAmount.
                throw new NoWhenBranchMatchedException();
            }
            final PlainFormBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            final Double parsed = StringsKt.toDoubleOrNull(binding.inputField.getText().toString());
            if (parsed != null) {
                amount = parsed;
            }
            // fluid ounces per millilitre
            milliliters = MathKt.roundToInt(amount / 0.03519508);
        } else {
            final PlainFormBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            final Double parsed = StringsKt.toDoubleOrNull(binding2.inputField.getText().toString());
            if (parsed != null) {
                amount = parsed;
            }
            // roundToInt rounds ties toward positive infinity, so "2.5" gives 3 and "-2.5" gives
            // -2. Negative text passes through unchanged as a negative amount.
            milliliters = MathKt.roundToInt(amount);
        }
        return milliliters;
    }

    public final DailyGoalViewModel getViewModel() {
        return (DailyGoalViewModel) this.viewModel.getValue();
    }

    /**
     * Writes the loaded goal, or the edited one when loaded is false, in the current unit.
     * Ounces are shown with a point in every locale, as readAmountMl reads them, and with two
     * decimals: 2000 ml gives 70.39016, shown as "70.39". That parses
     * back to just under 2000 and rounds to 2000.
     */
    public final void displayAmount(final boolean loaded) {
        // The amount collector always passes true; false reads the goal being edited. The chosen
        // value must be non-null.
        final int milliliters = ((Number) (loaded ? this.getViewModel().loadedGoal : this.getViewModel().goal).getValue()).intValue();
        final PlainFormBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        final int ordinal = ((VolumeUnit) this.getViewModel().unit.getValue()).ordinal();
        String text = null;
        formatting: {
            if (ordinal != 0) {
                if (ordinal == 1) {
                    final double ounces = milliliters * 0.03519508;
                    // Example: in ounces, 250 ml gives 8.79877, shown as "8.80". Reading "8.80"
                    // back gives about 250.03, which rounds to 250.
                    text = String.format(Locale.ROOT, "%.2f", ounces);
                    break formatting;
                }
                throw new NoWhenBranchMatchedException();
            }
            // In millilitres, the whole number is shown unchanged, so 250 ml shows as "250".
            text = String.valueOf(milliliters);
        }
        // setText notifies the text watchers, including the ReminderTextWatcher added in
        // onViewCreated, just as typing would.
        binding.inputField.setText(text);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle or missing key leaves isOnboarding, hasBackButton and checkBound false.
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.isOnboarding = arguments.getBoolean("isOnboarding");
            this.hasBackButton = arguments.getBoolean("hasBackButton");
            this.checkBound = arguments.getBoolean("checkBound");
        }
        // The load is launched and not awaited, so the view may be created before the stored
        // values arrive.
        final DailyGoalViewModel viewModel = this.getViewModel();
        // Stored settings load here, once per fragment instance. A view rebuilt from the back
        // stack does not reload them over the view model's current values.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DailyGoalLoadCoroutine(viewModel, null));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding exists only between here and onDestroyView. Every access re-reads the field,
        // and checkNotNull throws once the view is gone.
        this.binding = (PlainFormBinding) DataBindingUtil.inflate(inflater, 2131558465, container, false);
        Intrinsics.checkNotNull(this.binding);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        final View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy while the fragment itself stays alive.
        this.binding = null;
    }

    /**
     * Order: binding variables first, then the view lifecycle owner, then collectors and
     * listeners. Both collectors use the view lifecycle, so they stop with the view instead of
     * reaching a null binding.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final PlainFormBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        final DailyGoalViewModel model = this.getViewModel();
        final PlainFormBindingImpl impl = (PlainFormBindingImpl) binding;
        // Each variable write sets its dirty bit and requests a rebind. isOnboarding and
        // hasBackButton feed the binding's variables of the same names.
        impl.model = model;
        // Data binding's own setters change dirtyFlags under the binding's lock. Holding the same
        // lock here keeps a concurrent rebind from losing a bit.
        synchronized (impl) {
            impl.dirtyFlags |= 0x8L;
        }
        impl.notifyPropertyChanged(18);
        impl.requestRebind();
        final ViewDataBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // Binding expressions follow the view lifecycle, so their updates stop once the view is
        // destroyed.
        binding2.setLifecycleOwner(this.getViewLifecycleOwner());
        final PlainFormBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // The primitive flags are boxed to Boolean objects before being stored in the binding's
        // variables.
        final Boolean isOnboarding = this.isOnboarding;
        final PlainFormBindingImpl impl2 = (PlainFormBindingImpl) binding3;
        impl2.isOnboarding = isOnboarding;
        synchronized (impl2) {
            impl2.dirtyFlags |= 0x4L;
        }
        impl2.notifyPropertyChanged(8);
        impl2.requestRebind();
        final PlainFormBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        final Boolean hasBackButton = this.hasBackButton;
        final PlainFormBindingImpl impl3 = (PlainFormBindingImpl) binding4;
        impl3.hasBackButton = hasBackButton;
        synchronized (impl3) {
            impl3.dirtyFlags |= 0x2L;
        }
        impl3.notifyPropertyChanged(6);
        impl3.requestRebind();
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Both collectors start only after the binding variables and the lifecycle owner are set,
        // so their first emissions write into a fully bound view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DailyGoalUnitCollector(this, null));
        final LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DailyGoalAmountCollector(this, null));
        final PlainFormBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        final TextView editText = binding5.inputField;
        Intrinsics.checkNotNullExpressionValue(editText, "editText");
        editText.addTextChangedListener(new ReminderTextWatcher(this, 2));
        final PlainFormBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.radioGroup.setOnCheckedChangeListener(new ReminderRadioListener(this, 2));
        final PlainFormBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        // Kind 0 is the save-and-continue path of DailyGoalClickListener, and kind 1 is its back
        // path.
        binding7.actionButton.setOnClickListener(new DailyGoalClickListener(this, 0));
        final PlainFormBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        binding8.iconButton.setOnClickListener(new DailyGoalClickListener(this, 1));
    }
}
