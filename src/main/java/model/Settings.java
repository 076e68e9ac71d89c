/*
 * Immutable holder for the user's settings, with a default set and a copy helper that replaces the
 * fields a bit mask selects.
 */
package model;

/**
 * The stored settings: the unit, the daily goal and the volume of one drink in millilitres, and
 * the reminder window (minutes of the day, 0 to 1439; it may wrap past midnight) and interval.
 */
public final class Settings {
    /**
     * Defaults are millilitres, a 2000 goal, 250 per drink, and hourly reminders from minute 480
     * (08:00) to minute 1320 (22:00).
     */
    public static final Settings DEFAULT =
            new Settings(VolumeUnit.ML, 2000, 250, 8 * 60, 22 * 60, ReminderInterval.EVERY_60_MINUTES);

    public final VolumeUnit unit;
    public final int goal;
    public final int amount;
    public final int startMinute;
    public final int endMinute;
    public final ReminderInterval interval;

    public Settings(VolumeUnit unit, int goal, int amount, int startMinute, int endMinute, ReminderInterval interval) {
        this.unit = unit;
        this.goal = goal;
        this.amount = amount;
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        this.interval = interval;
    }

    /**
     * A copy of src with the given values; bit i of keep, counting from 0, keeps src's value of
     * the (i + 1)-th value argument instead.
     */
    public static Settings copy(Settings src, VolumeUnit unit, int goal, int amount, int startMinute,
            int endMinute, ReminderInterval interval, int keep) {
        // Each bit picks one field on its own: keep = 6 (2 | 4) takes goal and amount from src and
        // the other four from the arguments; keep = 0 takes every argument, and 63 returns an
        // equal copy of src.
        return new Settings(
                (keep & 1) != 0 ? src.unit : unit,
                (keep & 2) != 0 ? src.goal : goal,
                (keep & 4) != 0 ? src.amount : amount,
                (keep & 8) != 0 ? src.startMinute : startMinute,
                (keep & 16) != 0 ? src.endMinute : endMinute,
                (keep & 32) != 0 ? src.interval : interval);
    }
}
