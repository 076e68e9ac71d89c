/*
 * Holds the daily goal form's state as five state flows, each seeded from Settings.DEFAULT: goal
 * and loadedGoal from the default goal, unit and interval from their defaults, and threshold from
 * the default amount.
 */
package app.goal;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import model.Settings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State for the daily goal form. Each public flow is the same object as its backing flow, so
 * collectors of goal see writes to goalFlow. Values start from Settings.DEFAULT until
 * DailyGoalLoadCoroutine replaces them, and loadedGoal starts equal to goal.
 */
public final class DailyGoalViewModel extends AndroidViewModel {
    public final MutableStateFlow loadedGoal;
    public final MutableStateFlow interval;
    /**
     * DailyGoalSaveCoroutine reads this as a Number and unboxes it, so only Integer values may be
     * written here.
     */
    public final MutableStateFlow goal;
    /**
     * Seeded from defaults.amount, not from the goal, so it starts at the default drink amount.
     */
    public final MutableStateFlow threshold;
    /**
     * DailyGoalSaveCoroutine casts this to VolumeUnit, so only VolumeUnit values may be written
     * here.
     */
    public final MutableStateFlow unit;
    public final MutableStateFlow loadedGoalFlow;
    public final MutableStateFlow unitFlow;
    public final MutableStateFlow intervalFlow;
    public final MutableStateFlow thresholdFlow;
    public final MutableStateFlow goalFlow;

    public DailyGoalViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        final Settings defaults = Settings.DEFAULT;
        this.goalFlow = StateFlowKt.MutableStateFlow(new Integer(defaults.goal));
        this.goal = this.goalFlow;
        this.loadedGoalFlow = StateFlowKt.MutableStateFlow(new Integer(defaults.goal));
        this.loadedGoal = this.loadedGoalFlow;
        this.unitFlow = StateFlowKt.MutableStateFlow(defaults.unit);
        this.unit = this.unitFlow;
        this.intervalFlow = StateFlowKt.MutableStateFlow(defaults.interval);
        this.interval = this.intervalFlow;
        // Numbers are boxed explicitly, while unit and interval hold the default objects
        // themselves.
        this.thresholdFlow = StateFlowKt.MutableStateFlow(new Integer(defaults.amount));
        this.threshold = this.thresholdFlow;
    }
}
