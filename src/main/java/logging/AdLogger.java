/*
 * Static helper that logs one fixed line through Logger for each ad request.
 */
package logging;

import log.Logger;

/** Logs the app's ad requests. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void logRequest() {
        Logger.log("ad request");
    }
}
