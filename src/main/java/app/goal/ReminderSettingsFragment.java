/*
 * Runs the reminder settings screen over a ReminderViewModel scoped to this fragment itself.
 * onCreate reads two flags from the arguments and onCreateView inflates the binding. onViewCreated
 * then pushes the flags into the layout, starts collectors that feed startTime, endTime and
 * reminderInterval into TextUpdater, and wires five views to ReminderSettingsClickListener kinds 0
 * to 4. pickTime serves both time rows, and ReminderTimeSetter takes its result. Every step that
 * touches the binding must run between onCreateView and onDestroyView.
 */
package app.goal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.quarenex.waterdrinking.R;

import app.common.FlowCollectorLaunch;
import app.onboarding.LazyViewModelFactoryProvider;
import app.onboarding.LazyViewModelStoreProvider;
import app.providers.OwnerProducer;
import app.ui.ReminderSettingsBinding;
import core.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The reminder settings: start and end of the daily window and the interval. The start and end
 * rows open a time picker, the interval row the interval dialog; the action button saves and
 * schedules, the icon button goes back.
 */
public final class ReminderSettingsFragment extends BaseFragment {
    /**
     * Null before onCreateView and after onDestroyView; onViewCreated reads it without a check.
     */
    public ReminderSettingsBinding binding;
    public boolean isOnboarding;
    public boolean hasBackButton;
    /**
     * Set by the two-argument constructor; the no-argument constructor, which the fragment
     * framework uses when it re-creates a fragment, leaves both null.
     */
    public final Function0 onNext;
    public final Function0 onBack;
    public final ViewModelLazy viewModel;

    public ReminderSettingsFragment() {
        this(null, null);
    }

    public ReminderSettingsFragment(Function0 onNext, Function0 onBack) {
        this.onNext = onNext;
        this.onBack = onBack;
        // Id 4 returns this fragment and id 5 unwraps that producer, so the lazy owner, and with
        // it the view model's store, is this fragment; NONE builds the owner without
        // synchronisation.
        OwnerProducer ownerProducer = new OwnerProducer(this, 4);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 5));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReminderViewModel.class),
                new LazyViewModelStoreProvider(owner, 10), new LazyViewModelFactoryProvider(5, this, owner),
                new LazyViewModelStoreProvider(owner, 11));
    }

    public final ReminderViewModel getViewModel() {
        return (ReminderViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both flags keep their default false, and a missing key also reads as
        // false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.isOnboarding = arguments.getBoolean("isOnboarding");
            this.hasBackButton = arguments.getBoolean("hasBackButton");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reminder_interval, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // checked shows the back button; selected is the onboarding look of both buttons.
        this.binding.hasBackButton = this.hasBackButton;
        this.binding.isOnboarding = this.isOnboarding;
        // The flags are written straight into binding fields rather than through setters, so
        // invalidateAll marks every expression dirty for the next binding pass.
        this.binding.invalidateAll();
        // With the view's lifecycle owner, LiveData expressions in the layout stop updating once
        // the view is destroyed.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        ReminderViewModel model = getViewModel();
        // Each collector runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and started again by the next onViewCreated.
        collect(model.startTime, new TextUpdater(this, 0));
        collect(model.endTime, new TextUpdater(this, 1));
        collect(model.reminderInterval, new TextUpdater(this, 2));
        view.findViewById(R.id.start_row).setOnClickListener(new ReminderSettingsClickListener(this, 0));
        view.findViewById(R.id.end_row).setOnClickListener(new ReminderSettingsClickListener(this, 1));
        this.binding.intervalText.setOnClickListener(new ReminderSettingsClickListener(this, 2));
        this.binding.secondaryButton.setOnClickListener(new ReminderSettingsClickListener(this, 3));
        this.binding.primaryButton.setOnClickListener(new ReminderSettingsClickListener(this, 4));
    }

    /** Opens a 24-hour time picker; the picked time goes to done as minutes of the day. */
    public final void pickTime(Function1 done) {
        // CLOCK_24H fixes the 24-hour dial whatever the device's clock setting.
        MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H).build();
        picker.addOnPositiveButtonClickListener(new DeferredClickListener(0, done, picker));
        // Shown through the child fragment manager, so the picker belongs to this fragment.
        picker.show(getChildFragmentManager(), "time_picker");
    }

    private void collect(Flow flow, FlowCollector collector) {
        // getViewLifecycleOwner throws when no view exists, so collect may only run from
        // onViewCreated on; the default start schedules the collection at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new FlowCollectorLaunch(flow, collector, null));
    }
}
