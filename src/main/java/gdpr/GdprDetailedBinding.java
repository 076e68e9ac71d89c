/*
 * Binding that holds the detailed consent layout's single text view and has nothing to rebind.
 */
package gdpr;

import android.view.View;
import android.widget.TextView;

import databinding.PlainBinding;

/** The detailed consent screen. */
public final class GdprDetailedBinding extends PlainBinding {
    public final TextView text;

    public GdprDetailedBinding(View root) {
        // Two slots with no tables: slot 0 is the root and slot 1 the text view; a non-TextView in
        // slot 1 makes the cast throw.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private GdprDetailedBinding(View root, Object[] views) {
        super(root);
        this.text = (TextView) views[1];
        ((View) views[0]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
    }
}
