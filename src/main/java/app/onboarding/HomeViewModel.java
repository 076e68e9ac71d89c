/*
 * Keeps the main screen state in state flows. reload fills them from SettingsStore and the
 * "WaterDrinking" preferences, addDrink launches the increment coroutine, and goalReached and
 * percent derive from intake and goal. The constructor's order matters: reload must run before the
 * derived flows are built, because follow takes their first value from the current contents.
 */
package app.onboarding;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.util.SettingsStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import model.Settings;

/**
 * State of the main screen: today's intake (progressMl) against the daily goal (goalMl), both in
 * millilitres, the unit they are shown in, the volume one tap adds, whether onboarding was
 * finished, whether the goal is reached and the intake in percent of the goal.
 */
public final class HomeViewModel extends AndroidViewModel {
    /**
     * The flows are raw types, so readers cast, as follow does with Integer for intake and goal.
     */
    public final MutableStateFlow unit;
    public final MutableStateFlow goalMl;
    public final MutableStateFlow progressMl;
    public final MutableStateFlow drinkAmount;
    public final MutableStateFlow onboarded;
    public final StateFlow goalReached;
    public final StateFlow percent;

    public HomeViewModel(Application application) {
        super(application);
        Settings defaults = Settings.DEFAULT;
        this.unit = StateFlowKt.MutableStateFlow(defaults.unit);
        this.goalMl = StateFlowKt.MutableStateFlow(defaults.goal);
        this.progressMl = StateFlowKt.MutableStateFlow(0);
        this.drinkAmount = StateFlowKt.MutableStateFlow(defaults.amount);
        this.onboarded = StateFlowKt.MutableStateFlow(false);
        // Read at once, so the screen's first frame already shows the stored day.
        reload();
        // Example: intake 2000 against goal 2000 gives true; a goal of 0 counts as reached with no
        // intake.
        this.goalReached = follow((progress, goal, continuation) -> (Integer) progress >= (Integer) goal);
        this.percent = follow((progress, goal, continuation) -> percent((Integer) progress, (Integer) goal));
    }

    /** Loads the stored intake, settings and onboarding flag into the flows. */
    public final void reload() {
        Application application = getApplication();
        // OnboardingFinishAction writes didOnboarding to this same file, so a reload after that
        // action reads true.
        SharedPreferences prefs = application.getSharedPreferences("WaterDrinking", Context.MODE_PRIVATE);
        Settings settings = SettingsStore.load(application);
        this.unit.setValue(settings.unit);
        this.goalMl.setValue(settings.goal);
        this.drinkAmount.setValue(settings.amount);
        // A missing intake reads as 0 and a missing flag as false, which ProgressCollector turns
        // into a return to the welcome screen.
        this.progressMl.setValue(prefs.getInt("waterDrunkMl", 0));
        this.onboarded.setValue(prefs.getBoolean("didOnboarding", false));
    }

    /** Adds one drink of drinkAmount and stores the new total; the main screen's add button. */
    public final void addDrink() {
        // Runs in viewModelScope, so the coroutine is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new IncrementWaterCoroutine(this, null));
    }

    private StateFlow follow(Function3 ofIntakeAndGoal) {
        // The first value is computed at once, so value is right before combine first emits; the
        // continuation is null because the lambdas ignore it.
        Object initial = ofIntakeAndGoal.invoke(progressMl.getValue(), goalMl.getValue(), null);
        // Eagerly starts collecting in viewModelScope at once and keeps collecting until the view
        // model is cleared, whether or not anyone observes.
        return FlowKt.stateIn(FlowKt.combine(progressMl, goalMl, ofIntakeAndGoal), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(), initial);
    }

    private static int percent(int progress, int goal) {
        // Multiplying as long avoids int overflow, and the division truncates. Example: 750 of
        // 2000 gives 75000 / 2000 = 37; a goal of 0 or below gives 0.
        return goal > 0 ? (int) (progress * 100L / goal) : 0;
    }
}
