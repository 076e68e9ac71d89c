/*
 * Shows one drink amount with a unit choice, lets the user edit it, and saves it. onCreate reads
 * the flags from the arguments and launches DrinkVolumeLoadCoroutine to fill the view model.
 * onViewCreated binds the layout, starts collectors that mirror the unit and the loaded volume
 * into the form, and attaches the text, radio and click listeners. The view model always holds
 * millilitres: displayAmount converts to the displayed unit, readAmountMl converts back, and
 * updateSaveButton validates the field and enables the action button. Every method reads binding,
 * so each must run only while the view exists.
 */
package app.goal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.quarenex.waterdrinking.R;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import core.BaseFragment;
import app.ui.ModeFormBinding;
import app.ui.ModeFormBindingImpl;
import androidx.lifecycle.ViewModelLazy;
import app.providers.OwnerProducer;
import model.VolumeUnit;
import app.onboarding.LazyViewModelFactoryProvider;
import app.onboarding.LazyViewModelStoreProvider;
import reminder.ReminderRadioListener;
import reminder.ReminderTextWatcher;
import app.util.AmountValidator;
import validation.ValidationResult;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The drink volume form. binding is non-null only between onCreateView and onDestroyView, and every use
 * checks it.
 */
public final class DrinkVolumeFragment extends BaseFragment {
    public ModeFormBinding binding;
    /**
     * When true, updateSaveButton rejects amounts above the view model's goal; it is set only from
     * the checkBound argument.
     */
    public boolean checkBound;
    /**
     * Copied into the binding's hasBackButton variable in onViewCreated and not read elsewhere in
     * this class.
     */
    public boolean hasBackButton;
    /**
     * Chooses between the callbacks and the fragment manager in DrinkVolumeClickListener, and is
     * pushed into the layout as isOnboarding.
     */
    public boolean isOnboarding;
    /**
     * Called after a save during onboarding. It may be null, and then the click only saves.
     */
    public final Function0 onNext;
    /**
     * Called by the back button during onboarding. If it is null, that click does nothing.
     */
    public final Function0 onBack;
    /**
     * Resolved on the first getViewModel(). The store, extras and factory producers share one lazy
     * owner, so the owner is computed once.
     */
    public final ViewModelLazy viewModel;

    public DrinkVolumeFragment() {
        // This is the constructor used when the system recreates the fragment. With no callbacks,
        // onboarding clicks do nothing beyond the save.
        this(null, null);
    }

    /**
     * Both callbacks are null when the no-arg constructor is used.
     */
    public DrinkVolumeFragment(Function0 onNext, Function0 onBack) {
        this.onNext = onNext;
        this.onBack = onBack;
        OwnerProducer ownerProducer = new OwnerProducer(this, 8);
        // NONE means no locking, so the first access must come from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 9));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DrinkVolumeViewModel.class);
        LazyViewModelStoreProvider storeProducer = new LazyViewModelStoreProvider(owner, 6);
        LazyViewModelStoreProvider extrasProducer = new LazyViewModelStoreProvider(owner, 7);
        LazyViewModelFactoryProvider factoryProducer = new LazyViewModelFactoryProvider(3, this, owner);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * The first call creates or finds the view model in the owner's store, and later calls return
     * the same instance.
     */
    public final DrinkVolumeViewModel getViewModel() {
        return (DrinkVolumeViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flags are read from the arguments in onCreate, so a fragment recreated with the same
        // arguments gets the same flags back.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, all three flags stay false.
            this.isOnboarding = arguments.getBoolean("isOnboarding");
            this.hasBackButton = arguments.getBoolean("hasBackButton");
            this.checkBound = arguments.getBoolean("checkBound");
        }
        // The load writes to state flows, so collectors started later in onViewCreated still
        // receive the loaded values, even if the view is created after the load finishes.
        DrinkVolumeViewModel viewModel = getViewModel();
        // The stored goal is loaded once per fragment creation, before any view exists.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrinkVolumeLoadCoroutine(viewModel, null));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached here. The fragment manager attaches the returned root.
        ModeFormBinding modeFormBinding = (ModeFormBinding) DataBindingUtil.inflate(layoutInflater, 2131558464, viewGroup, false);
        this.binding = modeFormBinding;
        Intrinsics.checkNotNull(modeFormBinding);
        View fragmentRoot = modeFormBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(fragmentRoot, "getRoot(...)");
        return fragmentRoot;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the old view hierarchy is not retained. Any collector or listener that fires
        // after this fails its null check.
        this.binding = null;
    }

    /**
     * Runs after onCreateView has set binding, and every step below reads binding again through a
     * null check.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ModeFormBinding modeFormBinding = this.binding;
        Intrinsics.checkNotNull(modeFormBinding);
        // Inlined binding setters: store the variable, mark it dirty, notify and rebind
        DrinkVolumeViewModel model = getViewModel();
        ModeFormBindingImpl bindingImpl = (ModeFormBindingImpl) modeFormBinding;
        bindingImpl.model = model;
        synchronized (bindingImpl) {
            // Each variable has its own dirty bit (model 8, onboarding 4, back button 2) that must
            // be set before requestRebind() rebinds.
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(18);
        bindingImpl.requestRebind();
        ModeFormBinding modeFormBinding2 = this.binding;
        Intrinsics.checkNotNull(modeFormBinding2);
        // Lets the binding observe lifecycle-aware values only while the view lifecycle is active,
        // not over the fragment's longer lifecycle.
        modeFormBinding2.setLifecycleOwner(this.getViewLifecycleOwner());
        ModeFormBinding modeFormBinding3 = this.binding;
        Intrinsics.checkNotNull(modeFormBinding3);
        // Autoboxed because the binding's variable is a Boolean.
        Boolean isOnboarding = this.isOnboarding;
        ModeFormBindingImpl bindingImpl2 = (ModeFormBindingImpl) modeFormBinding3;
        bindingImpl2.isOnboarding = isOnboarding;
        synchronized (bindingImpl2) {
            bindingImpl2.dirtyFlags |= 4L;
        }
        bindingImpl2.notifyPropertyChanged(8);
        bindingImpl2.requestRebind();
        ModeFormBinding modeFormBinding4 = this.binding;
        Intrinsics.checkNotNull(modeFormBinding4);
        Boolean hasBackButton = this.hasBackButton;
        ModeFormBindingImpl bindingImpl3 = (ModeFormBindingImpl) modeFormBinding4;
        bindingImpl3.hasBackButton = hasBackButton;
        synchronized (bindingImpl3) {
            bindingImpl3.dirtyFlags |= 2L;
        }
        bindingImpl3.notifyPropertyChanged(6);
        bindingImpl3.requestRebind();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Both collectors write to binding, so they run under the view's lifecycle owner rather
        // than the fragment's.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrinkVolumeUnitCollector(this, null));
        LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrinkVolumeAmountCollector(this, null));
        ModeFormBinding modeFormBinding5 = this.binding;
        Intrinsics.checkNotNull(modeFormBinding5);
        TextView editText = modeFormBinding5.inputField;
        Intrinsics.checkNotNullExpressionValue(editText, "editText");
        // Attached after the collectors are launched, and constructed with kind 1.
        editText.addTextChangedListener(new ReminderTextWatcher(this, 1));
        ModeFormBinding modeFormBinding6 = this.binding;
        Intrinsics.checkNotNull(modeFormBinding6);
        // Radio changes go to ReminderRadioListener with kind 1, the same kind as the text watcher
        // above.
        modeFormBinding6.radioGroup.setOnCheckedChangeListener(new ReminderRadioListener(this, 1));
        ModeFormBinding modeFormBinding7 = this.binding;
        Intrinsics.checkNotNull(modeFormBinding7);
        // Kind 0 saves and continues, and kind 1 on iconButton goes back, both through
        // DrinkVolumeClickListener.
        modeFormBinding7.actionButton.setOnClickListener(new DrinkVolumeClickListener(this, 0));
        ModeFormBinding modeFormBinding8 = this.binding;
        Intrinsics.checkNotNull(modeFormBinding8);
        modeFormBinding8.iconButton.setOnClickListener(new DrinkVolumeClickListener(this, 1));
    }

    /**
     * Writes the amount into inputField, converted to the current unit. true reads loadedVolume,
     * which the amount collector uses, and false reads volume.
     */
    public final void displayAmount(boolean loaded) {
        // loaded picks the flow filled at load or the edited one.
        int milliliters = ((Number) (loaded ? getViewModel().loadedVolume : getViewModel().volume).getValue()).intValue();
        ModeFormBinding modeFormBinding = this.binding;
        Intrinsics.checkNotNull(modeFormBinding);
        // Ordinal 0 shows the whole number as stored. Ordinal 1 multiplies by 0.03519508. Any
        // other ordinal throws.
        int ordinal = ((VolumeUnit) getViewModel().unit.getValue()).ordinal();
        String text;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Reached only if VolumeUnit has more than two constants; readAmountMl throws the
                // same way.
                throw new NoWhenBranchMatchedException();
            }
            // For example, 2000 becomes "70.39", with a point in every locale so that
            // readAmountMl reads it back.
            text = String.format(Locale.ROOT, "%.2f", milliliters * 0.03519508);
        } else {
            // In ml, 2000 shows as "2000" with no decimals.
            text = String.valueOf(milliliters);
        }
        // Setting the text also fires any text watcher already attached in onViewCreated.
        modeFormBinding.inputField.setText(text);
    }

    /**
     * Always returns ml. Empty or unparsable input counts as 0.
     */
    public final int readAmountMl() {
        int milliliters;
        // The unit comes from the view model's unit flow, not from the radio buttons.
        int ordinal = ((VolumeUnit) getViewModel().unit.getValue()).ordinal();
        if (ordinal == 0) {
            ModeFormBinding modeFormBinding = this.binding;
            Intrinsics.checkNotNull(modeFormBinding);
            Double parsed = StringsKt.toDoubleOrNull(modeFormBinding.inputField.getText().toString());
            // For example, "250.6" rounds to 251 and "abc" gives 0; roundToInt clamps values
            // beyond the Int range.
            milliliters = MathKt.roundToInt(parsed != null ? parsed.doubleValue() : 0.0d);
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            ModeFormBinding modeFormBinding2 = this.binding;
            Intrinsics.checkNotNull(modeFormBinding2);
            Double parsed = StringsKt.toDoubleOrNull(modeFormBinding2.inputField.getText().toString());
            // For example, 70.39 / 0.03519508 ≈ 1999.995 before MathKt.roundToInt converts it.
            milliliters = MathKt.roundToInt((parsed != null ? parsed.doubleValue() : 0.0d) / 0.03519508);
        }
        return milliliters;
    }

    /**
     * Recomputes the action button's state and the message from the current text. Each call reads
     * binding, so it must run while the view exists.
     */
    public final void updateSaveButton() {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ModeFormBinding modeFormBinding = this.binding;
        Intrinsics.checkNotNull(modeFormBinding);
        // AmountValidator checks the raw text first. Because of the short-circuit order below,
        // readAmountMl converts the text only when checkBound is set and validation passed.
        ValidationResult result = AmountValidator.validateAmount(context, modeFormBinding.inputField.getText());
        // The bound is checked only when checkBound is set and basic validation passed. An amount
        // equal to goal is allowed.
        if (this.checkBound && !result.hasError && this.readAmountMl() > ((Number) this.getViewModel().goal.getValue()).intValue()) {
            String string = this.getString(R.string.goal_gte_future_amount);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // For example, with a goal of 2000 ml, an entry of 2100 ml, or of 71 oz (about 2017
            // ml), replaces the result with the goal message.
            result = new ValidationResult(true, string);
        }
        ModeFormBinding modeFormBinding2 = this.binding;
        Intrinsics.checkNotNull(modeFormBinding2);
        // The button is enabled exactly when there is no error. The label shows the message, or
        // whatever it holds when there is none.
        boolean enabled = !result.hasError;
        modeFormBinding2.actionButton.setEnabled(enabled);
        ModeFormBinding modeFormBinding3 = this.binding;
        Intrinsics.checkNotNull(modeFormBinding3);
        modeFormBinding3.labelView.setText(result.message);
    }
}
