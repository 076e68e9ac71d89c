package app.goal;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import Q4.Intrinsics;
import model.ProgressStyle;

/**
 * Each pair of fields names one flow (mlAmount/mlGoal, ozAmount/ozGoal and so on), so a write
 * through either name is seen through both.
 */
public final class GoalViewModel extends AndroidViewModel {
    public final e5.t_2 mlAmount;
    public final e5.t_2 mlGoal;
    public final e5.t_2 ozAmount;
    public final e5.t_2 ozGoal;
    public final e5.t_2 unitFlow;
    public final e5.t_2 unitGoal;
    public final e5.t_2 unitAltFlow;
    public final e5.t_2 unitAltGoal;
    public final e5.t_2 countFlow;
    public final e5.t_2 countGoal;

    public GoalViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        ProgressStyle goal = ProgressStyle.DEFAULT;
        // Every flow starts from ProgressStyle.DEFAULT until the loader runs. The ml and oz flows
        // start with the same amount.
        e5.t_2 create = e5.u_2.a(goal.amount);
        this.mlAmount = create;
        this.mlGoal = create;
        e5.t_2 create2 = e5.u_2.a(goal.amount);
        this.ozAmount = create2;
        this.ozGoal = create2;
        e5.t_2 create3 = e5.u_2.a(goal.unit);
        this.unitFlow = create3;
        this.unitGoal = create3;
        e5.t_2 create4 = e5.u_2.a(goal.unit);
        this.unitAltFlow = create4;
        this.unitAltGoal = create4;
        e5.t_2 create5 = e5.u_2.a(goal.count);
        this.countFlow = create5;
        this.countGoal = create5;
    }
}
