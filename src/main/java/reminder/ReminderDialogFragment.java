/*
 * Shows one of two small dialogs from a single fragment class. Every lifecycle override switches
 * on kind, treating 0 as the amount dialog and any other value as the interval picker.
 * onCreateView inflates the layout and builds the binding from the child views it finds;
 * onViewCreated wires listeners that read that binding back; onResume sizes the window and, for
 * the amount dialog, reloads saved settings into the view model; onDestroyView clears the binding.
 * The amount dialog also keeps WaterDrinkingActivity.addDrinkDialogShown set from onCreate until
 * onDestroy, and chosen values leave only through callback, which the click and radio listeners
 * invoke.
 */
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
     * Fixed by the constructor at 0 or 1. The overrides never test for 1, so kind 1 always runs
     * the default branch.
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
        // The owner is resolved through a lazy made with LazyThreadSafetyMode.NONE, which takes no
        // lock, so its first read must not race between threads.
        OwnerProducer fragmentProducer = new OwnerProducer(this, 6);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer, 7));
        // The store, extras and factory providers all receive the same lazyOwner.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ReminderViewModel.class);
        LazyViewModelStoreProvider storeProducer = new LazyViewModelStoreProvider(lazyOwner, 4);
        LazyViewModelStoreProvider extrasProducer = new LazyViewModelStoreProvider(lazyOwner, 5);
        LazyViewModelFactoryProvider factoryProducer = new LazyViewModelFactoryProvider(2, this, lazyOwner);
        // ViewModelLazy creates or fetches the ReminderViewModel on the first getValue and returns
        // that instance afterwards.
        this.state = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Leaves state null; onCreate fills it from the arguments before the view is built.
     */
    public ReminderDialogFragment(SetReminderIntervalReference intervalCallback) {
        this.kind = 1;
        this.callback = intervalCallback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (this.kind) {
            case 0:
                super.onCreate(savedInstanceState);
                // Set only after super.onCreate returns and cleared in onDestroy, so it stays true
                // for the whole life of this dialog instance. Kind 1 never touches it.
                WaterDrinkingActivity.addDrinkDialogShown = true;
                break;
            default:
                super.onCreate(savedInstanceState);
                // getArguments is null when no Bundle was set on the fragment, and state then
                // keeps its null.
                Bundle arguments = getArguments();
                if (arguments != null) {
                    // A missing or non-int key makes getInt return 0, so the lookup still runs,
                    // with 0.
                    this.state = ReminderInterval.BY_VALUE.get(arguments.getInt("initialReminderInterval"));
                    break;
                }
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                // attachToRoot is false; the returned root becomes the dialog's content.
                View addDrinkView = inflater.inflate(2131558454, container, false);
                // missingId always holds the id being looked up, so the exception below can name
                // the first view that is missing.
                int missingId = 2131361924;
                // The cancel, close and confirm buttons, the amount field and the unit label are
                // kept for the binding.
                Button cancelButton = (Button) ViewBindings.findChildViewById(addDrinkView, 2131361924);
                if (cancelButton != null) {
                    missingId = 2131361927;
                    Button closeButton = (Button) ViewBindings.findChildViewById(addDrinkView, 2131361927);
                    if (closeButton != null) {
                        missingId = 2131361928;
                        Button confirmButton = (Button) ViewBindings.findChildViewById(addDrinkView, 2131361928);
                        if (confirmButton != null) {
                            missingId = 2131362029;
                            EditText amountEdit = (EditText) ViewBindings.findChildViewById(addDrinkView, 2131362029);
                            if (amountEdit != null) {
                                missingId = 2131362072;
                                // This ImageView and the TextView checked next must exist, but
                                // they are not passed to the binding.
                                if (((ImageView) ViewBindings.findChildViewById(addDrinkView, 2131362072)) != null) {
                                    missingId = 2131362563;
                                    if (((TextView) ViewBindings.findChildViewById(addDrinkView, 2131362563)) != null) {
                                        missingId = 2131362594;
                                        TextView unitLabel = (TextView) ViewBindings.findChildViewById(addDrinkView, 2131362594);
                                        if (unitLabel != null) {
                                            // The layout's root must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            ConstraintLayout addDrinkLayout = (ConstraintLayout) addDrinkView;
                                            // binding is assigned only once every required view is
                                            // found, so a failed lookup leaves it unset.
                                            this.binding = new DialogAddDrinkBinding(addDrinkLayout, cancelButton, closeButton, confirmButton, amountEdit, unitLabel);
                                            Intrinsics.checkNotNullExpressionValue(addDrinkLayout, "getRoot(...)");
                                            return addDrinkLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the tracked id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(addDrinkView.getResources().getResourceName(missingId)));
            default:
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                View intervalView = inflater.inflate(2131558457, container, false);
                // Same pattern for the interval layout, with its own list of required views and
                // its own tracked id.
                int intervalMissingId = 2131361927;
                Button intervalCloseButton = (Button) ViewBindings.findChildViewById(intervalView, 2131361927);
                if (intervalCloseButton != null) {
                    intervalMissingId = 2131362042;
                    // The Flow, the ImageView, four of the five radio buttons and the TextView are
                    // only checked for presence. The binding keeps the close button,
                    // everyMinuteRadio and the group.
                    if (((Flow) ViewBindings.findChildViewById(intervalView, 2131362042)) != null) {
                        intervalMissingId = 2131362072;
                        if (((ImageView) ViewBindings.findChildViewById(intervalView, 2131362072)) != null) {
                            intervalMissingId = 2131362440;
                            // Kept in the binding so that onViewCreated can remove it from the
                            // group.
                            RadioButton everyMinuteRadio = (RadioButton) ViewBindings.findChildViewById(intervalView, 2131362440);
                            if (everyMinuteRadio != null) {
                                intervalMissingId = 2131362441;
                                if (((RadioButton) ViewBindings.findChildViewById(intervalView, 2131362441)) != null) {
                                    intervalMissingId = 2131362442;
                                    if (((RadioButton) ViewBindings.findChildViewById(intervalView, 2131362442)) != null) {
                                        intervalMissingId = 2131362443;
                                        if (((RadioButton) ViewBindings.findChildViewById(intervalView, 2131362443)) != null) {
                                            intervalMissingId = 2131362444;
                                            if (((RadioButton) ViewBindings.findChildViewById(intervalView, 2131362444)) != null) {
                                                intervalMissingId = 2131362447;
                                                RadioGroup intervalGroup = (RadioGroup) ViewBindings.findChildViewById(intervalView, 2131362447);
                                                if (intervalGroup != null) {
                                                    intervalMissingId = 2131362563;
                                                    if (((TextView) ViewBindings.findChildViewById(intervalView, 2131362563)) != null) {
                                                        ConstraintLayout intervalLayout = (ConstraintLayout) intervalView;
                                                        this.binding = new DialogReminderIntervalBinding(intervalLayout, intervalCloseButton, everyMinuteRadio, intervalGroup);
                                                        Intrinsics.checkNotNullExpressionValue(intervalLayout, "getRoot(...)");
                                                        return intervalLayout;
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
                // Same error path, naming intervalMissingId.
                throw new NullPointerException("Missing required view with ID: ".concat(intervalView.getResources().getResourceName(intervalMissingId)));
        }
    }

    @Override
    public void onDestroy() {
        switch (this.kind) {
            case 0:
                super.onDestroy();
                // Cleared after super.onDestroy, pairing with the set in onCreate.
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
                // Cleared after super.onDestroyView. The listeners and collectors that read
                // binding call checkNotNull on it, so any of them that runs past this point
                // throws.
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
                // The first getValue creates the view model. ReminderTextUpdater reloads saved
                // settings into its unit and amount flows on every resume, and StateFlow drops a
                // value equal to the current one, so unchanged settings do not re-emit. It runs in
                // viewModelScope rather than the view's scope, so it is not cancelled with the
                // view.
                ReminderViewModel reminderViewModel = (ReminderViewModel) ((ViewModelLazy) this.state).getValue();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(reminderViewModel);
                // params stays null unless the window attributes are found. It is then given back
                // with a width of 320 dp converted to pixels and rounded, and a height of
                // WRAP_CONTENT (-2).
                WindowManager.LayoutParams params = null;
                BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderTextUpdater(reminderViewModel, null));
                // getDialog is null when the fragment is not shown as a dialog, and the sizing is
                // then skipped.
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
                                    attributes.width = MathKt.roundToInt(BindingAdapters.dpToPx(320));
                                    attributes.height = -2;
                                    params = attributes;
                                }
                            }
                        }
                        // Setting the attributes again is what applies the changed width and
                        // height to the window.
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
                        // Same sizing as the amount dialog, written as a single condition.
                        if (dialog4 != null && (window4 = dialog4.getWindow()) != null
                                && (attributes2 = window4.getAttributes()) != null) {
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
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // Both collectors run in the view lifecycle's scope, so they start with each new
                // view and are cancelled when that view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AmountStateCollector(this, null));
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnitStateCollector(this, null));
                // onViewCreated runs right after onCreateView returns the view, so binding is set
                // here.
                DialogAddDrinkBinding addDrinkBinding = (DialogAddDrinkBinding) this.binding;
                Intrinsics.checkNotNull(addDrinkBinding);
                // Listener kinds 0 and 1 only dismiss. Kind 2, on confirm, parses the amount and
                // passes it on.
                addDrinkBinding.buttonCancel.setOnClickListener(new ReminderDialogClickListener(this, 0));
                DialogAddDrinkBinding addDrinkBinding2 = (DialogAddDrinkBinding) this.binding;
                Intrinsics.checkNotNull(addDrinkBinding2);
                addDrinkBinding2.buttonClose.setOnClickListener(new ReminderDialogClickListener(this, 1));
                DialogAddDrinkBinding addDrinkBinding3 = (DialogAddDrinkBinding) this.binding;
                Intrinsics.checkNotNull(addDrinkBinding3);
                // The watcher re-validates the text after each change and enables confirm only
                // when the validator reports no error.
                addDrinkBinding3.editAmount.addTextChangedListener(new ReminderTextWatcher(this, 0));
                DialogAddDrinkBinding addDrinkBinding4 = (DialogAddDrinkBinding) this.binding;
                Intrinsics.checkNotNull(addDrinkBinding4);
                addDrinkBinding4.buttonConfirm.setOnClickListener(new ReminderDialogClickListener(this, 2));
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                DialogReminderIntervalBinding intervalBinding = (DialogReminderIntervalBinding) this.binding;
                Intrinsics.checkNotNull(intervalBinding);
                DialogReminderIntervalBinding intervalBinding2 = (DialogReminderIntervalBinding) this.binding;
                Intrinsics.checkNotNull(intervalBinding2);
                // The every-minute button leaves the layout before the initial check, so that
                // option is not offered here.
                intervalBinding.intervalGroup.removeView(intervalBinding2.everyMinuteRadio);
                DialogReminderIntervalBinding intervalBinding3 = (DialogReminderIntervalBinding) this.binding;
                Intrinsics.checkNotNull(intervalBinding3);
                // In kind 1, state holds the initial ReminderInterval or null.
                ReminderInterval interval = (ReminderInterval) this.state;
                // Without an initial interval the 30-minute option is checked.
                int ordinal = interval == null ? -1 : interval.ordinal();
                // Ordinal 0 maps to 2131362440, 2 to 2131362443, 3 to 2131362444 and 4 to
                // 2131362441, while 1, -1 or any other value keeps 2131362442.
                // ReminderRadioListener maps these ids back, so an interval with ordinal 3 checks
                // 2131362444, which reads back as EVERY_90_MINUTES.
                int checkedId = 2131362442;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    checkedId = 2131362441;
                                }
                            } else {
                                checkedId = 2131362444;
                            }
                        } else {
                            checkedId = 2131362443;
                        }
                    }
                } else {
                    checkedId = 2131362440;
                }
                // The check happens before the change listener is set below, so the preselection
                // neither calls the callback nor dismisses the dialog.
                intervalBinding3.intervalGroup.check(checkedId);
                DialogReminderIntervalBinding intervalBinding4 = (DialogReminderIntervalBinding) this.binding;
                Intrinsics.checkNotNull(intervalBinding4);
                intervalBinding4.closeButton.setOnClickListener(new ClickHandler(this, 1));
                DialogReminderIntervalBinding intervalBinding5 = (DialogReminderIntervalBinding) this.binding;
                Intrinsics.checkNotNull(intervalBinding5);
                // From here on, any new selection calls the callback and dismisses the dialog.
                intervalBinding5.intervalGroup.setOnCheckedChangeListener(new ReminderRadioListener(this, 0));
                break;
        }
    }
}
