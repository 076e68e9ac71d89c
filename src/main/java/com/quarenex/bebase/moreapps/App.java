/*
 * Immutable pair of a package name and a display name for one entry of the "more apps" list; both
 * are set once and only read back.
 */
package com.quarenex.bebase.moreapps;

/** One app of the "more apps" list. */
public final class App {
    private final String packageName;
    private final String name;

    public App(String packageName, String name) {
        this.packageName = packageName;
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }
}
