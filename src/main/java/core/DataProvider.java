/*
 * Wraps a supplier in a static instance. getData asks the supplier again on every call, with no
 * caching, so each read sees current data.
 */
package core;

import java.util.function.Supplier;

/** The data the overlay screen waits for before it plays; set when the application starts. */
public final class DataProvider {
    public static DataProvider instance;

    private final Supplier<Object> source;

    public DataProvider(Supplier<Object> source) {
        this.source = source;
    }

    public Object getData() {
        return source.get();
    }
}
