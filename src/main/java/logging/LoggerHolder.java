/*
 * Keeps one shared Logger instance in a static final field.
 */
package logging;

import log.Logger;

/** Holds the app's logger for code that keeps it in a variable. */
public final class LoggerHolder {
    public static final Logger logger = new Logger();

    private LoggerHolder() {
    }
}
