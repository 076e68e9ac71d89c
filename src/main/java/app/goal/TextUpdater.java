package app.goal;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import model.ReminderInterval;
import app.ui.ReminderSettingsBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;

/**
 * Renders reminder state into the binding: action 0 writes startTimeText, 1 writes endTimeText, and
 * any other maps a ReminderInterval to a string in intervalText. The binding must still exist
 * whenever a value arrives.
 */
public final class TextUpdater implements FlowCollector {
    public final int action;
    public final ReminderSettingsFragment owner;

    public TextUpdater(final ReminderSettingsFragment owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final int action = this.action;
        final String text = "HH:mm";
        switch (action) {
            default: {
                final ReminderInterval reminderInterval = (ReminderInterval) o;
                final ReminderSettingsFragment owner = this.owner;
                final ReminderSettingsBinding d = owner.binding;
                Intrinsics.checkNotNull(d);
                final int n;
                // Each interval ordinal has its own string. A constant added to ReminderInterval
                // reaches the default branch and throws.
                switch (reminderInterval.ordinal()) {
                    case 0: {
                        n = 2131886248;
                        break;
                    }
                    case 1: {
                        n = 2131886250;
                        break;
                    }
                    case 2: {
                        n = 2131886251;
                        break;
                    }
                    case 3: {
                        n = 2131886252;
                        break;
                    }
                    case 4: {
                        n = 2131886249;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                d.intervalText.setText((CharSequence) owner.getString(n));
                return Unit.INSTANCE;
            }
            case 1: {
                // The value is minutes of the day, multiplied in long arithmetic. ofSecondOfDay
                // throws outside 0 to 86399 seconds, which means minutes 0 to 1439. Example: 825
                // gives 49500 s, shown as "13:45".
                final LocalTime ofSecondOfDay = LocalTime.ofSecondOfDay(((Number) o).intValue() * 60L);
                final ReminderSettingsBinding d2 = this.owner.binding;
                Intrinsics.checkNotNull(d2);
                // "HH:mm" gives 24-hour time with leading zeros, so 5 minutes shows as "00:05".
                final DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(text);
                d2.endTimeText.setText((CharSequence) ofPattern.format(ofSecondOfDay));
                return Unit.INSTANCE;
            }
            case 0: {
                final LocalTime ofSecondOfDay2 = LocalTime.ofSecondOfDay(((Number) o).intValue() * 60L);
                final ReminderSettingsBinding d3 = this.owner.binding;
                Intrinsics.checkNotNull(d3);
                final DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern(text);
                d3.startTimeText.setText((CharSequence) ofPattern2.format(ofSecondOfDay2));
                return Unit.INSTANCE;
            }
        }
    }
}
