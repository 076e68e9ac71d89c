/*
 * A context wrapper around the application, together with launch settings copied from App.
 */
package host;

import android.content.Context;
import android.content.ContextWrapper;

import core.App;

/** The app as the shared screens see it: its context and its launch settings. */
public final class HostActivity extends ContextWrapper {
    public final Settings settings = new Settings();

    public HostActivity(Context base) {
        super(base);
    }

    public static final class Settings {
        /** Launches before this one; 0 on a new install. */
        public int count;

        public Settings load() {
            // The value is copied when this runs, so count stays 0 until load is called; on the
            // third launch it reads 2. Returns this so calls can be chained.
            count = App.launchCount;
            return this;
        }
    }
}
