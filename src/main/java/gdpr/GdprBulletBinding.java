/*
 * Binding for one gdpr_bullet layout; it holds the text view, and GdprBindingImpl sets its text.
 */
package gdpr;

import android.view.View;
import android.widget.TextView;

import databinding.PlainBinding;

/** One bullet point of the consent screen. */
public final class GdprBulletBinding extends PlainBinding {
    public final TextView text;

    public GdprBulletBinding(View root) {
        // Two slots and no include or id table: slot 0 is the root and slot 1 the text view.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private GdprBulletBinding(View root, Object[] views) {
        super(root);
        this.text = (TextView) views[1];
        ((View) views[0]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
    }
}
