/*
 * Binding for the consent screen layout. A single mapBindings pass fills a twelve-slot array; the
 * four included bullet bindings are kept in fields and adopted as contained bindings, and each
 * bullet is given its text resource. There are no expressions, so nothing is rebound after
 * construction.
 */
package gdpr;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quarenex.bebasewithads.R;

import databinding.PlainBinding;

/** The consent screen: an icon, a title, a message, four bullet points and an accept button. */
public final class GdprBindingImpl extends PlainBinding {
    /**
     * Slot 1's layout includes four gdpr_bullet layouts, which become slots 2 to 5.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(12);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The first argument is the slot whose layout holds the includes; the two arrays pair each
        // include with its slot and its layout.
        includes.setIncludes(1, new String[]{"gdpr_bullet", "gdpr_bullet", "gdpr_bullet", "gdpr_bullet"},
                new int[]{2, 3, 4, 5}, new int[]{R.layout.gdpr_bullet, R.layout.gdpr_bullet, R.layout.gdpr_bullet, R.layout.gdpr_bullet});
        // Views found by id alone take slots 6 to 11, after the included bullets.
        viewsWithIds.put(R.id.gdpr_icon, 6);
        viewsWithIds.put(R.id.gdpr_details, 7);
        viewsWithIds.put(R.id.gdpr_title, 8);
        viewsWithIds.put(R.id.gdpr_divider, 9);
        viewsWithIds.put(R.id.gdpr_message, 10);
        viewsWithIds.put(R.id.gdpr_accept, 11);
    }

    /**
     * A bit set; the constructor sets all 64 bits.
     */
    public long dirtyFlags;
    public final GdprBulletBinding firstBullet;
    public final GdprBulletBinding secondBullet;
    public final GdprBulletBinding thirdBullet;
    public final GdprBulletBinding fourthBullet;
    public final View childView;

    public GdprBindingImpl(DataBindingComponent component, View view) {
        // This is an array of twelve slots laid out by the includes and viewsWithIds tables. Slot
        // 0 is the ScrollView, slot 1 the ConstraintLayout and slots 2 to 5 the bullets. The casts
        // below throw ClassCastException if a slot holds another type.
        this(component, view, mapBindings(component, view, 12, includes, viewsWithIds));
    }

    private GdprBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The bullets go to the fields in slot order 4, 3, 2, 5, not ascending. Keep
        // that pairing when editing.
        this(component, view, (GdprBulletBinding) bindings[4], (GdprBulletBinding) bindings[3],
                (GdprBulletBinding) bindings[2], (GdprBulletBinding) bindings[5], (View) bindings[9]);
        Button acceptButton = (Button) bindings[11];
        ImageView iconView = (ImageView) bindings[6];
        TextView titleText = (TextView) bindings[8];
        TextView messageText = (TextView) bindings[10];
        TextView detailsText = (TextView) bindings[7];
        // Everything starts dirty so the first pass binds all values
        this.dirtyFlags = -1L;
        // Included bullet layouts point back to the enclosing binding
        if (this.firstBullet != null) {
            setContainedBinding(firstBullet);
        }
        if (this.secondBullet != null) {
            setContainedBinding(secondBullet);
        }
        if (this.thirdBullet != null) {
            setContainedBinding(thirdBullet);
        }
        if (this.fourthBullet != null) {
            setContainedBinding(fourthBullet);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // setRootTag stores this binding on the root view that was passed in.
        setRootTag(view);
        // The bullet texts in layout order, which is slot order.
        int[] texts = {R.string.gdpr_bullet_1, R.string.gdpr_bullet_2, R.string.gdpr_bullet_3, R.string.gdpr_bullet_4};
        // Slot 2 gets gdpr_bullet_1 and slot 5 gets gdpr_bullet_4. With the field pairing above,
        // thirdBullet (slot 2) shows the first text and firstBullet (slot 4) shows the third.
        for (int slot = 2; slot <= 5; slot++) {
            ((GdprBulletBinding) bindings[slot]).text.setText(texts[slot - 2]);
        }
    }

    /**
     * Stores the bullets and the divider view from slot 9 exactly as passed; the private
     * constructor decides which slot goes to which field.
     */
    public GdprBindingImpl(DataBindingComponent component, View view, GdprBulletBinding firstBullet,
            GdprBulletBinding secondBullet, GdprBulletBinding thirdBullet, GdprBulletBinding fourthBullet, View childView) {
        super(view);
        this.firstBullet = firstBullet;
        this.secondBullet = secondBullet;
        this.thirdBullet = thirdBullet;
        this.fourthBullet = fourthBullet;
        this.childView = childView;
    }
}
