/*
 * Holds the amount dialog's state in two MutableStateFlows. Each flow is exposed under two field
 * names that point to the same object, so writes through unitFlow or amountFlow are seen through
 * unit or amountText.
 */
package reminder;

import android.app.Application;

import model.Settings;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.AndroidViewModel;

public final class ReminderViewModel extends AndroidViewModel {
    public final MutableStateFlow unitFlow;
    public final MutableStateFlow unit;
    public final MutableStateFlow amountFlow;
    public final MutableStateFlow amountText;

    public ReminderViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        MutableStateFlow unitState = StateFlowKt.MutableStateFlow(Settings.DEFAULT.unit);
        this.unitFlow = unitState;
        this.unit = unitState;
        // Starts as "0" until ReminderTextUpdater writes the saved amount.
        MutableStateFlow amountState = StateFlowKt.MutableStateFlow("0");
        this.amountFlow = amountState;
        this.amountText = amountState;
    }
}
