/*
 * Holds the drink volume form's state as five state flows, each reachable through two field names
 * and seeded from Settings.DEFAULT. DrinkVolumeLoadCoroutine overwrites them from storage, the
 * fragment's collectors and converters read them, and DrinkVolumeSaveCoroutine saves the unit and
 * volume back.
 */
package app.goal;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import model.Settings;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Each pair of fields names one flow (volumeFlow/volume, loadedVolumeFlow/loadedVolume and so
 * on), so a write through either name is seen through both.
 */
public final class DrinkVolumeViewModel extends AndroidViewModel {
    public final MutableStateFlow volumeFlow;
    /**
     * Always millilitres: the click listener writes readAmountMl's result here before a save, and
     * displayAmount(false) reads it.
     */
    public final MutableStateFlow volume;
    public final MutableStateFlow loadedVolumeFlow;
    /**
     * Read by displayAmount(true) and collected by DrinkVolumeAmountCollector. The loader writes
     * it with the same value as volume.
     */
    public final MutableStateFlow loadedVolume;
    public final MutableStateFlow unitFlow;
    public final MutableStateFlow unit;
    public final MutableStateFlow unitAltFlow;
    /**
     * The loader sets it to the same unit as unit, but it is a separate flow, so a write to unit
     * does not reach it.
     */
    public final MutableStateFlow unitAltGoal;
    public final MutableStateFlow goalFlow;
    public final MutableStateFlow goal;

    public DrinkVolumeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Settings defaults = Settings.DEFAULT;
        // Every flow starts from Settings.DEFAULT until the loader runs. The edited and the
        // loaded volume start with the same amount.
        MutableStateFlow volume = StateFlowKt.MutableStateFlow(defaults.amount);
        this.volumeFlow = volume;
        this.volume = volume;
        MutableStateFlow loadedVolume = StateFlowKt.MutableStateFlow(defaults.amount);
        this.loadedVolumeFlow = loadedVolume;
        this.loadedVolume = loadedVolume;
        MutableStateFlow unit = StateFlowKt.MutableStateFlow(defaults.unit);
        this.unitFlow = unit;
        this.unit = unit;
        MutableStateFlow unitAlt = StateFlowKt.MutableStateFlow(defaults.unit);
        this.unitAltFlow = unitAlt;
        this.unitAltGoal = unitAlt;
        MutableStateFlow goal = StateFlowKt.MutableStateFlow(defaults.goal);
        this.goalFlow = goal;
        this.goal = goal;
    }
}
