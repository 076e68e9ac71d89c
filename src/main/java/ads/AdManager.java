/*
 * Provides a single shared instance, plus static fields for when an ad prompt was last closed and
 * a session count. The private constructor leaves instance as the only object.
 */
package ads;

/** The app's ad state across screens. */
public final class AdManager {
    public static final AdManager instance = new AdManager();

    /** When a prompt was last closed, in milliseconds. */
    public static long lastDialogTime;
    /** The sessions in which consent was settled. */
    public static int sessionCount;

    private AdManager() {
    }
}
