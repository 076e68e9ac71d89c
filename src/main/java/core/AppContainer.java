/*
 * A static slot for the HostActivity; App.onCreate fills it, and it is null before then.
 */
package core;

import host.HostActivity;

/** The host that the shared screens run in, set when the application starts. */
public final class AppContainer {
    public static HostActivity host;

    private AppContainer() {
    }
}
