/*
 * One click-listener class serves the options screen, with kind choosing between the purchase flow
 * and the "more apps" screen.
 */
package options;

import android.view.View;

import com.quarenex.bebase.moreapps.MoreAppsFragment;
import com.quarenex.bebasewithads.OptionsFragmentWithAds;

import app.common.BindingAdapters;
import billing.PurchaseUtils;

/** The options screen's clicks: 0 and 1 the purchase button opens the purchase, 2 the ad text opens "more apps". */
public final class OptionsClickListener implements View.OnClickListener {
    public final OptionsFragmentWithAds fragment;
    public final int kind;

    public OptionsClickListener(OptionsFragmentWithAds fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 2 navigates, and every other value starts the purchase; requireActivity throws
        // if the fragment is detached when the click arrives.
        if (kind == 2) {
            BindingAdapters.navigateTo(fragment.getParentFragmentManager(), new MoreAppsFragment(), true);
        } else {
            PurchaseUtils.purchase(fragment.requireActivity());
        }
    }
}
