/*
 * A static instance slot and a callback field, both null until something assigns them.
 */
package core;

/** State shared by the shared screens; the more-apps screen drops its callback when it stops. */
public final class AppState {
    public static AppState instance;

    public Runnable callback;
}
