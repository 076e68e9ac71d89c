package reminder;

import android.app.Application;

import model.ProgressStyle;

import kotlin.jvm.internal.Intrinsics;

import e5.t_2;
import e5.u_2;

public final class ReminderViewModel extends androidx.lifecycle.a_2 {
    public final t_2 reminderState;
    public final t_2 reminderStateFlow;
    public final t_2 amountFlow;
    public final t_2 amountText;

    public ReminderViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Each flow is exposed under two names that share one instance, so a write through either
        // name is seen through both.
        t_2 MutableStateFlow = u_2.a(ProgressStyle.DEFAULT.unit);
        this.reminderState = MutableStateFlow;
        this.reminderStateFlow = MutableStateFlow;
        // The amount text starts as "0" until ReminderTextUpdater loads the stored value.
        t_2 MutableStateFlow2 = u_2.a("0");
        this.amountFlow = MutableStateFlow2;
        this.amountText = MutableStateFlow2;
    }
}
