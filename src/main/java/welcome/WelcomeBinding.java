/*
 * Holds the welcome layout's root and the views its code uses, all set once by the constructor and
 * never changed afterwards.
 */
package welcome;

import android.widget.ImageSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the welcome layout. */
public final class WelcomeBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final ImageSwitcher imageSwitcher;
    public final AppCompatButton actionButton;
    public final CardView actionCard;
    public final TextView linkText;

    public WelcomeBinding(ConstraintLayout root, TextView titleView, ImageSwitcher imageSwitcher,
            AppCompatButton actionButton, CardView actionCard, TextView linkText) {
        this.root = root;
        this.titleView = titleView;
        this.imageSwitcher = imageSwitcher;
        this.actionButton = actionButton;
        this.actionCard = actionCard;
        this.linkText = linkText;
    }
}
