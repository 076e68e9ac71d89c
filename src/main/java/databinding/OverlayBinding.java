/*
 * View binding for the reminder overlay layout. It maps the layout's views into nineteen slots,
 * keeps each slot in a typed field, and wires the action text to a ReminderViewModel once one is
 * set. Because it extends PlainBinding, there are no expressions to rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.quarenex.bebase.R;
import com.quarenex.bebase.benefits.ScrollAwareNestedScrollView;

import app.fade.ReminderViewModel;

/** Binding of the overlay screen's layout; its views are found by id. */
public final class OverlayBinding extends PlainBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        int[] ids = {R.id.overlay_close, R.id.overlay_action, R.id.overlay_items, R.id.overlay_gradient,
                R.id.overlay_scroll, R.id.overlay_top, R.id.overlay_bottom, R.id.overlay_view, R.id.overlay_full_height,
                R.id.overlay_background, R.id.overlay_content, R.id.overlay_fade_1, R.id.overlay_fade_2,
                R.id.overlay_fade_3, R.id.overlay_fade, R.id.overlay_more, R.id.overlay_end, R.id.overlay_width};
        for (int i = 0; i < ids.length; i++) {
            // The slot is the index plus 1 because slot 0 is the root. So overlay_close gets slot
            // 1 and overlay_width gets slot 18.
            VIEWS_WITH_IDS.put(ids[i], i + 1);
        }
    }

    public final ConstraintLayout root;
    public final ImageButton closeButton;
    public final TextView actionText;
    public final LinearLayout itemContainer;
    public final View gradientView;
    public final ScrollAwareNestedScrollView scrollView;
    public final View topGroup;
    public final View bottomGroup;
    public final View overlayView;
    public final View fullHeightView;
    public final View backgroundView;
    public final View contentLayout;
    public final View firstFadeView;
    public final View secondFadeView;
    public final View thirdFadeView;
    public final View fadeView;
    public final View moreIndicator;
    public final View endIndicator;
    public final View widthView;
    private ReminderViewModel viewModel;

    public OverlayBinding(View root) {
        // There are 19 slots: the root plus the 18 ids above. Adding a view needs a new id, a
        // larger count, and a new field in the same position.
        this(root, mapBindings(null, root, 19, null, VIEWS_WITH_IDS));
    }

    private OverlayBinding(View root, Object[] views) {
        super(root);
        // Each cast depends on the slot order matching the id array above; a view of a different
        // type throws ClassCastException here.
        this.root = (ConstraintLayout) views[0];
        this.closeButton = (ImageButton) views[1];
        this.actionText = (TextView) views[2];
        this.itemContainer = (LinearLayout) views[3];
        this.gradientView = (View) views[4];
        this.scrollView = (ScrollAwareNestedScrollView) views[5];
        this.topGroup = (View) views[6];
        this.bottomGroup = (View) views[7];
        this.overlayView = (View) views[8];
        this.fullHeightView = (View) views[9];
        this.backgroundView = (View) views[10];
        this.contentLayout = (View) views[11];
        this.firstFadeView = (View) views[12];
        this.secondFadeView = (View) views[13];
        this.thirdFadeView = (View) views[14];
        this.fadeView = (View) views[15];
        this.moreIndicator = (View) views[16];
        this.endIndicator = (View) views[17];
        this.widthView = (View) views[18];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // looked up from that view.
        this.root.setTag(null);
        setRootTag(root);
    }

    public static OverlayBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reminder_overlay, null, false);
    }

    public ReminderViewModel getViewModel() {
        return viewModel;
    }

    /** The action text, once enabled, asks the view model to close the screen. */
    public void setViewModel(ReminderViewModel viewModel) {
        this.viewModel = viewModel;
        // Each call replaces the earlier click listener, so only the most recent view model
        // receives the click.
        actionText.setOnClickListener(view -> viewModel.isShowGradientWidget.setValue(true));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is handled here. Returning false for any other id tells the caller
        // that the variable doesn't belong to this layout.
        if (variableId == 18) {
            setViewModel((ReminderViewModel) variable);
            return true;
        }
        return false;
    }
}
