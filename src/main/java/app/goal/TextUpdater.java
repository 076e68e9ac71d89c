/*
 * Collects flow values into the reminder settings fragment's binding as display text. Times arrive
 * as minutes since midnight and become a LocalTime shown in 24-hour form. Intervals choose a
 * string resource by their enum ordinal. Each emit returns Unit.INSTANCE straight away without
 * suspending.
 */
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
    public final Object emit(final Object value, final Continuation continuation) {
        final int action = this.action;
        // Shared by both time cases: HH is a zero-padded 24-hour clock, so 5 minutes shows as
        // "00:05".
        final String pattern = "HH:mm";
        switch (action) {
            default: {
                final ReminderInterval reminderInterval = (ReminderInterval) value;
                final ReminderSettingsFragment owner = this.owner;
                final ReminderSettingsBinding binding = owner.binding;
                // Throws NullPointerException if the binding is null when a value arrives.
                Intrinsics.checkNotNull(binding);
                final int textId;
                // The mapping follows ReminderInterval's declaration order, so reordering its
                // constants changes the text shown.
                switch (reminderInterval.ordinal()) {
                    case 0: {
                        textId = 2131886248;
                        break;
                    }
                    case 1: {
                        textId = 2131886250;
                        break;
                    }
                    case 2: {
                        textId = 2131886251;
                        break;
                    }
                    case 3: {
                        textId = 2131886252;
                        break;
                    }
                    case 4: {
                        textId = 2131886249;
                        break;
                    }
                    default: {
                        // Any ordinal beyond 4 lands here, so a new constant needs its own case.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                binding.intervalText.setText(owner.getString(textId));
                return Unit.INSTANCE;
            }
            case 1: {
                // Multiplying by 60L in long arithmetic gives seconds. ofSecondOfDay accepts only
                // 0 to 86399, so minutes outside 0 to 1439 throw DateTimeException. For example,
                // 870 becomes 52200 seconds, which is 14:30.
                final LocalTime endTime = LocalTime.ofSecondOfDay(((Number) value).intValue() * 60L);
                final ReminderSettingsBinding binding = this.owner.binding;
                Intrinsics.checkNotNull(binding);
                final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
                binding.endTimeText.setText(formatter.format(endTime));
                return Unit.INSTANCE;
            }
            case 0: {
                // Same minutes-to-time conversion as the end time, but the result goes to
                // startTimeText.
                final LocalTime startTime = LocalTime.ofSecondOfDay(((Number) value).intValue() * 60L);
                final ReminderSettingsBinding binding = this.owner.binding;
                Intrinsics.checkNotNull(binding);
                final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
                binding.startTimeText.setText(formatter.format(startTime));
                return Unit.INSTANCE;
            }
        }
    }
}
