package app.goal;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import model.Settings;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Each pair of fields names one flow (mlAmount/mlGoal, ozAmount/ozGoal and so on), so a write
 * through either name is seen through both.
 */
public final class DrinkVolumeViewModel extends AndroidViewModel {
    public final MutableStateFlow mlAmount;
    public final MutableStateFlow mlGoal;
    public final MutableStateFlow ozAmount;
    public final MutableStateFlow ozGoal;
    public final MutableStateFlow unitFlow;
    public final MutableStateFlow unitGoal;
    public final MutableStateFlow unitAltFlow;
    public final MutableStateFlow unitAltGoal;
    public final MutableStateFlow countFlow;
    public final MutableStateFlow countGoal;

    public DrinkVolumeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Settings goal = Settings.DEFAULT;
        // Every flow starts from Settings.DEFAULT until the loader runs. The ml and oz flows
        // start with the same amount.
        MutableStateFlow create = StateFlowKt.MutableStateFlow(goal.amount);
        this.mlAmount = create;
        this.mlGoal = create;
        MutableStateFlow create2 = StateFlowKt.MutableStateFlow(goal.amount);
        this.ozAmount = create2;
        this.ozGoal = create2;
        MutableStateFlow create3 = StateFlowKt.MutableStateFlow(goal.unit);
        this.unitFlow = create3;
        this.unitGoal = create3;
        MutableStateFlow create4 = StateFlowKt.MutableStateFlow(goal.unit);
        this.unitAltFlow = create4;
        this.unitAltGoal = create4;
        MutableStateFlow create5 = StateFlowKt.MutableStateFlow(goal.goal);
        this.countFlow = create5;
        this.countGoal = create5;
    }
}
