/*
 * Holds the reminder screen's editable state as three state flows, seeded once from SettingsStore
 * when the view model is created. The fragment's collectors redraw from these flows, and
 * ReminderSettingsSaver writes them back.
 */
package app.goal;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.util.SettingsStore;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import model.Settings;
import model.ReminderInterval;

/** State of the reminder settings screen: the window in minutes of the day, and the interval. */
public final class ReminderViewModel extends AndroidViewModel {
    public final MutableStateFlow startTime;
    public final MutableStateFlow endTime;
    public final MutableStateFlow reminderInterval;

    public ReminderViewModel(Application application) {
        super(application);
        // Read only here, so stored changes made elsewhere reach the screen only through a new
        // view model.
        Settings settings = SettingsStore.load(application);
        this.startTime = StateFlowKt.MutableStateFlow(settings.startMinute);
        this.endTime = StateFlowKt.MutableStateFlow(settings.endMinute);
        this.reminderInterval = StateFlowKt.MutableStateFlow(settings.interval);
    }

    public final void setReminderInterval(ReminderInterval interval) {
        // A StateFlow emits nothing for a value equal to its current one, so setting the same
        // interval again redraws nothing.
        this.reminderInterval.setValue(interval);
    }
}
