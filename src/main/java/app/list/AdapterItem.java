/*
 * Immutable holder of one string, fixed at construction, for a list row.
 */
package app.list;

/** A list row that opens a link when tapped. */
public final class AdapterItem {
    public final String value;

    public AdapterItem(String value) {
        this.value = value;
    }
}
