/*
 * Receives paid-event reports for a banner and logs its ad unit, the value in micros and the
 * currency.
 */
package revenue;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import java.lang.ref.WeakReference;

import core.App;
import log.Logger;

/** Logs what a banner impression earned, while its view is still alive. */
public final class AdPaidListener implements OnPaidEventListener {
    /**
     * The banner is held weakly so that a pending listener does not keep a destroyed banner and
     * its context alive; once the banner is collected, events are dropped.
     */
    public final WeakReference<AdView> adView;
    public final App application;

    public AdPaidListener(WeakReference<AdView> adView, App application) {
        this.adView = adView;
        this.application = application;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        AdView view = adView.get();
        if (view != null) {
            Logger.log("ad paid", view.getAdUnitId(), value.getValueMicros(), value.getCurrencyCode());
        }
    }
}
