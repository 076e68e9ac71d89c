/*
 * Process-wide mutable settings kept in static fields; each keeps the default shown here until
 * some code reassigns it.
 */
package config;

import java.util.ArrayList;
import java.util.List;

/** The app's configuration; no remote configuration is fetched, so these defaults hold. */
public final class AppConfig {
    /** Run when a remote configuration arrives. */
    public static final List<Runnable> listeners = new ArrayList<>();
    public static boolean welcomeEnabled = true;
    public static boolean premium = false;
    /** Seconds from the start until the startup prompts. */
    public static int delaySeconds = 3;
    /** Seconds until the overlay screen's action text fades in. */
    public static long actionDelaySeconds = 3L;
    /** Where the "more apps" list is downloaded from; the system property moreAppsUrl overrides it. */
    public static String moreAppsUrl = System.getProperty("moreAppsUrl", "https://cdn.example/be-apps.json");

    /**
     * The constructor is private, so the class is used only through its static fields.
     */
    private AppConfig() {
    }
}
