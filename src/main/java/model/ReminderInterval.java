/*
 * Reminder intervals with their length in minutes, plus a lookup from ordinal back to constant
 * that is built once when the enum loads.
 */
package model;

import java.util.HashMap;
import java.util.Map;

/**
 * How often reminders arrive. BY_VALUE maps each constant's ordinal, the form in which screens
 * pass an interval to each other, back to the constant.
 */
public enum ReminderInterval {
    EVERY_MINUTE(1),
    EVERY_30_MINUTES(30),
    EVERY_60_MINUTES(60),
    EVERY_90_MINUTES(90),
    EVERY_120_MINUTES(120);

    public static final Map<Integer, ReminderInterval> BY_VALUE = new HashMap<>();

    static {
        for (ReminderInterval interval : values()) {
            // Keys are ordinals, not minutes: key 1 gives EVERY_30_MINUTES, not EVERY_MINUTE.
            BY_VALUE.put(interval.ordinal(), interval);
        }
    }

    public final int minutes;

    ReminderInterval(int minutes) {
        this.minutes = minutes;
    }
}
