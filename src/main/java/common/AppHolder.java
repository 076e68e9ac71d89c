/*
 * Static access to the application; it returns null until App.onCreate has run.
 */
package common;

import core.App;

/** Where code without a context reaches the application. */
public final class AppHolder {
    private AppHolder() {
    }

    public static App get() {
        return App.get();
    }
}
