/*
 * A single process-wide holder for launch flags and the current settings; the settings are swapped
 * as a whole through an atomic reference.
 */
package config;

import java.util.concurrent.atomic.AtomicReference;

/** What this process knows about its launch. */
public final class LaunchState {
    public static final LaunchState instance = new LaunchState();

    /** Set when the process starts; the first activity creation reads and clears it. */
    public boolean pending = true;
    /**
     * It starts in mode 1, so the settings count as final unless a mode-0 instance is set.
     */
    public final AtomicReference<Settings> settings = new AtomicReference<>(new Settings(1));

    public static final class Settings {
        /** 0 while a remote configuration is awaited; 1 once the settings are final. */
        public final int mode;

        public Settings(int mode) {
            this.mode = mode;
        }
    }
}
