package reminder;

import app.providers.OwnerProducer;

import app.onboarding.ClickHandler;
import app.onboarding.ActionHandler;
import app.onboarding.LazyViewModelFactoryProvider;
import app.onboarding.LazyViewModelStoreProvider;

import app.goal.SetReminderIntervalReference;

import app.ui.DialogAddDrinkBinding;

import bindings.DialogReminderIntervalBinding;

import model.ReminderInterval;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.common.BindingAdapters;

import kotlin.math.MathKt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

// kind 0 edits a drink amount, kind 1 picks a reminder interval.
public final class ReminderDialogFragment extends DialogFragment {
    /**
     * Fixed by whichever constructor is used and checked by every lifecycle method, so all
     * per-kind behaviour hangs off it.
     */
    public final int kind;
    /**
     * Kind 0 holds an ActionHandler and kind 1 a SetReminderIntervalReference. The listeners cast it back to
     * the matching type.
     */
    public final Function1 callback;
    /**
     * Kind 0 keeps the view model's lazy here. Kind 1 keeps the initial ReminderInterval, which
     * stays null when the fragment has no arguments.
     */
    public Object state;
    /**
     * Kind 0 holds a DialogAddDrinkBinding and kind 1 a DialogReminderIntervalBinding. It is
     * non-null only between onCreateView and onDestroyView.
     */
    public Object binding;

    /**
     * Amount-dialog constructor. It builds only the lazy; the view model itself is fetched later
     * through getValue, in onResume and in the listeners.
     */
    public ReminderDialogFragment(ActionHandler actionHandler) {
        this.kind = 0;
        this.callback = actionHandler;
        OwnerProducer viewModelLambda = new OwnerProducer(this, 6);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(viewModelLambda, 7));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ReminderViewModel.class);
        LazyViewModelStoreProvider storeProducer = new LazyViewModelStoreProvider(lazyOwner, 4);
        LazyViewModelStoreProvider extrasProducer = new LazyViewModelStoreProvider(lazyOwner, 5);
        LazyViewModelFactoryProvider factoryProducer = new LazyViewModelFactoryProvider(2, this, lazyOwner);
        this.state = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Interval-picker constructor. state stays null until onCreate reads the arguments.
     */
    public ReminderDialogFragment(SetReminderIntervalReference intervalCallback) {
        this.kind = 1;
        this.callback = intervalCallback;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.kind) {
            case 0:
                super.onCreate(bundle);
                // Marks the amount dialog as open on the activity. onDestroy clears the flag, so
                // the two assignments must stay paired.
                WaterDrinkingActivity.addDrinkDialogShown = true;
                break;
            default:
                super.onCreate(bundle);
                Bundle arguments = getArguments();
                if (arguments != null) {
                    // The stored int is mapped back through BY_VALUE under the key
                    // initialReminderInterval. The caller must set that argument for an option to
                    // be preselected.
                    this.state = (ReminderInterval) ReminderInterval.BY_VALUE.get(arguments.getInt("initialReminderInterval"));
                    break;
                }
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
                View inflate = layoutInflater.inflate(2131558454, viewGroup, false);
                // i always holds the id currently being looked up, so the exception below can name
                // the first view that is missing.
                int i = 2131361924;
                Button button = (Button) ViewBindings.findChildViewById(inflate, 2131361924);
                if (button != null) {
                    i = 2131361927;
                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, 2131361927);
                    if (button2 != null) {
                        i = 2131361928;
                        Button button3 = (Button) ViewBindings.findChildViewById(inflate, 2131361928);
                        if (button3 != null) {
                            i = 2131362029;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362029);
                            if (editText != null) {
                                i = 2131362072;
                                // This image and the next text view are only checked for presence
                                // and are not kept in the binding.
                                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362072)) != null) {
                                    i = 2131362563;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362563)) != null) {
                                        i = 2131362594;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362594);
                                        if (textView != null) {
                                            ConstraintLayout layout = (ConstraintLayout) inflate;
                                            this.binding = new DialogAddDrinkBinding(layout, button, button2, button3, editText, textView);
                                            Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                            return layout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the tracked id
                // into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
                View inflate2 = layoutInflater.inflate(2131558457, viewGroup, false);
                // Same lookup scheme as the amount layout. Of the five radio buttons only the
                // first is kept in the binding; the rest are only checked for presence.
                int i2 = 2131361927;
                Button button4 = (Button) ViewBindings.findChildViewById(inflate2, 2131361927);
                if (button4 != null) {
                    i2 = 2131362042;
                    if (((Flow) ViewBindings.findChildViewById(inflate2, 2131362042)) != null) {
                        i2 = 2131362072;
                        if (((ImageView) ViewBindings.findChildViewById(inflate2, 2131362072)) != null) {
                            i2 = 2131362440;
                            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate2, 2131362440);
                            if (radioButton != null) {
                                i2 = 2131362441;
                                if (((RadioButton) ViewBindings.findChildViewById(inflate2, 2131362441)) != null) {
                                    i2 = 2131362442;
                                    if (((RadioButton) ViewBindings.findChildViewById(inflate2, 2131362442)) != null) {
                                        i2 = 2131362443;
                                        if (((RadioButton) ViewBindings.findChildViewById(inflate2, 2131362443)) != null) {
                                            i2 = 2131362444;
                                            if (((RadioButton) ViewBindings.findChildViewById(inflate2, 2131362444)) != null) {
                                                i2 = 2131362447;
                                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate2, 2131362447);
                                                if (radioGroup != null) {
                                                    i2 = 2131362563;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate2, 2131362563)) != null) {
                                                        ConstraintLayout layout2 = (ConstraintLayout) inflate2;
                                                        this.binding = new DialogReminderIntervalBinding(layout2, button4, radioButton, radioGroup);
                                                        Intrinsics.checkNotNullExpressionValue(layout2, "getRoot(...)");
                                                        return layout2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
    }

    @Override
    public void onDestroy() {
        switch (this.kind) {
            case 0:
                super.onDestroy();
                // Resets the flag set in onCreate for the amount dialog.
                WaterDrinkingActivity.addDrinkDialogShown = false;
                break;
            default:
                super.onDestroy();
                break;
        }
    }

    @Override
    public final void onDestroyView() {
        switch (this.kind) {
            case 0:
                super.onDestroyView();
                // Dropped so the destroyed view hierarchy is not kept alive. Every later binding
                // access asserts non-null and fails if it runs after this point.
                this.binding = null;
                break;
            default:
                super.onDestroyView();
                this.binding = null;
                break;
        }
    }

    @Override
    public final void onResume() {
        switch (this.kind) {
            case 0:
                super.onResume();
                ReminderViewModel reminderViewModel = (ReminderViewModel) ((ViewModelLazy) this.state).getValue();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(reminderViewModel);
                WindowManager.LayoutParams params = null;
                // Reloads the stored unit and amount into the view model on every resume. It runs
                // in the view-model scope, not the view's.
                BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderTextUpdater(reminderViewModel, null));
                Dialog dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        Dialog dialog2 = getDialog();
                        if (dialog2 != null) {
                            Window window2 = dialog2.getWindow();
                            if (window2 != null) {
                                WindowManager.LayoutParams attributes = window2.getAttributes();
                                if (attributes != null) {
                                    // The width is fixed from 320 dp through the helpers. The
                                    // height -2 is WRAP_CONTENT, so it follows the content.
                                    attributes.width = MathKt.roundToInt(BindingAdapters.dpToPx(320));
                                    attributes.height = -2;
                                    params = attributes;
                                }
                            }
                        }
                        window.setAttributes(params);
                    }
                }
                break;
            default:
                super.onResume();
                Dialog dialog3 = getDialog();
                if (dialog3 != null) {
                    Window window3 = dialog3.getWindow();
                    if (window3 != null) {
                        Dialog dialog4 = getDialog();
                        Window window4;
                        WindowManager.LayoutParams attributes2;
                        if (dialog4 != null && (window4 = dialog4.getWindow()) != null
                                && (attributes2 = window4.getAttributes()) != null) {
                            // Same sizing as the amount dialog: 320 dp wide, with the height
                            // wrapping its content.
                            attributes2.width = MathKt.roundToInt(BindingAdapters.dpToPx(320));
                            attributes2.height = -2;
                        } else {
                            attributes2 = null;
                        }
                        window3.setAttributes(attributes2);
                    }
                }
                break;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // Both collectors are tied to the view lifecycle, so they stop when the view is
                // destroyed, before the binding becomes null.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AmountStateCollector(this, null));
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnitStateCollector(this, null));
                DialogAddDrinkBinding reminderDialogBinding = (DialogAddDrinkBinding) this.binding;
                Intrinsics.checkNotNull(reminderDialogBinding);
                reminderDialogBinding.buttonCancel.setOnClickListener(new ReminderDialogClickListener(this, 0));
                DialogAddDrinkBinding reminderDialogBinding2 = (DialogAddDrinkBinding) this.binding;
                Intrinsics.checkNotNull(reminderDialogBinding2);
                reminderDialogBinding2.buttonClose.setOnClickListener(new ReminderDialogClickListener(this, 1));
                DialogAddDrinkBinding reminderDialogBinding3 = (DialogAddDrinkBinding) this.binding;
                Intrinsics.checkNotNull(reminderDialogBinding3);
                reminderDialogBinding3.editAmount.addTextChangedListener(new ReminderTextWatcher(this, 0));
                DialogAddDrinkBinding reminderDialogBinding4 = (DialogAddDrinkBinding) this.binding;
                Intrinsics.checkNotNull(reminderDialogBinding4);
                reminderDialogBinding4.buttonConfirm.setOnClickListener(new ReminderDialogClickListener(this, 2));
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                DialogReminderIntervalBinding includedLayouts = (DialogReminderIntervalBinding) this.binding;
                Intrinsics.checkNotNull(includedLayouts);
                DialogReminderIntervalBinding includedLayouts2 = (DialogReminderIntervalBinding) this.binding;
                Intrinsics.checkNotNull(includedLayouts2);
                ((RadioGroup) includedLayouts.intervalGroup).removeView((RadioButton) includedLayouts2.everyMinuteRadio);
                DialogReminderIntervalBinding includedLayouts3 = (DialogReminderIntervalBinding) this.binding;
                Intrinsics.checkNotNull(includedLayouts3);
                ReminderInterval interval = (ReminderInterval) this.state;
                // Without an initial interval the 30-minute option is checked.
                int ordinal = interval == null ? -1 : interval.ordinal();
                // Ordinals 0, 2, 3 and 4 pick their own button. Ordinal 1 and any other value,
                // including -1 for no interval, keep this id.
                int i = 2131362442;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    i = 2131362441;
                                }
                            } else {
                                i = 2131362444;
                            }
                        } else {
                            i = 2131362443;
                        }
                    }
                } else {
                    i = 2131362440;
                }
                ((RadioGroup) includedLayouts3.intervalGroup).check(i);
                DialogReminderIntervalBinding includedLayouts4 = (DialogReminderIntervalBinding) this.binding;
                Intrinsics.checkNotNull(includedLayouts4);
                ((Button) includedLayouts4.closeButton).setOnClickListener(new ClickHandler(this, 1));
                DialogReminderIntervalBinding includedLayouts5 = (DialogReminderIntervalBinding) this.binding;
                Intrinsics.checkNotNull(includedLayouts5);
                ((RadioGroup) includedLayouts5.intervalGroup).setOnCheckedChangeListener(new ReminderRadioListener(this, 0));
                break;
        }
    }
}
