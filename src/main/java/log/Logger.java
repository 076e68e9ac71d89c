/*
 * Logs all of its arguments as one debug line.
 */
package log;

import java.util.Arrays;

import timber.log.Timber;

/** The app's debug log: each call logs its arguments through Timber. */
public final class Logger {
    public static void log(Object... args) {
        // The "%s" format keeps percent signs in the arguments from being read as format codes;
        // deepToString also prints nested arrays.
        Timber.Forest.d("%s", Arrays.deepToString(args));
    }
}
