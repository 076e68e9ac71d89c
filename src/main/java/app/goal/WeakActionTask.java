/*
 * Runs one deferred UI action, chosen by an integer kind, against an object held only through a
 * weak reference, so a queued task does not keep a fragment or activity alive. Kinds 0, 1 and 2
 * close a screen by popping the parent back stack. Kind 5 builds, sizes and loads an adaptive
 * banner into the activity's ad container. Every other kind asks the hosting WaterDrinkingActivity
 * to load ads again. Each branch first dereferences the weak reference and does nothing once the
 * target has been collected.
 */
package app.goal;

import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quarenex.waterdrinking.R;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import ads.AdConfig;
import ads.BannerAdListener;
import analytics.AdsTracker;
import common.AppHolder;
import core.App;
import core.BaseFragment;
import logging.AdLogger;
import revenue.AdPaidListener;
import kotlin.text.StringsKt;

public final class WeakActionTask implements Runnable {
    /**
     * Selects the branch in run(). The referent of reference must have the type that branch casts
     * to, or run() throws a ClassCastException.
     */
    public final int kind;
    /**
     * Holds the fragment or activity the action targets. Once it is cleared, run() does nothing.
     */
    public final WeakReference reference;

    public WeakActionTask(int kind, WeakReference reference) {
        this.kind = kind;
        this.reference = reference;
    }

    /**
     * Must run on the main thread, since every branch touches fragments or views. Each case
     * returns right after its work, so one run performs one action.
     */
    @Override // java.lang.Runnable
    public final void run() {
        WeakReference weakReference = this.reference;
        switch (this.kind) {
            case 0:
                // Throws if the task was built with a null reference, which is a different case
                // from a reference whose referent was later cleared.
                Intrinsics.checkNotNullParameter(weakReference, "$weakSelf");
                // Kinds 0 to 2 call popBackStack() on the parent fragment manager only while the fragment is
                // still reachable.
                DrinkVolumeFragment drinkVolumeFragment = (DrinkVolumeFragment) weakReference.get();
                if (drinkVolumeFragment != null) {
                    FragmentManager fragmentManager = drinkVolumeFragment.getParentFragmentManager();
                    if (fragmentManager != null) {
                        // popBackStack() is queued rather than immediate, so the fragment is still
                        // on the stack when run() returns.
                        fragmentManager.popBackStack();
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(weakReference, "$weakSelf");
                ReminderSettingsFragment reminderSettingsFragment = (ReminderSettingsFragment) weakReference.get();
                if (reminderSettingsFragment != null) {
                    FragmentManager fragmentManager2 = reminderSettingsFragment.getParentFragmentManager();
                    if (fragmentManager2 != null) {
                        fragmentManager2.popBackStack();
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(weakReference, "$weakSelf");
                DailyGoalFragment dailyGoalFragment = (DailyGoalFragment) weakReference.get();
                if (dailyGoalFragment != null) {
                    FragmentManager fragmentManager3 = dailyGoalFragment.getParentFragmentManager();
                    if (fragmentManager3 != null) {
                        fragmentManager3.popBackStack();
                    }
                    return;
                }
                return;
            case 5:
                // Kind 5 builds a banner only if the activity is alive, its adContainer exists, ads
                // are ready and enabled, and consent allows requests.
                WaterDrinkingActivity waterDrinkingActivity = (WaterDrinkingActivity) weakReference.get();
                if (waterDrinkingActivity != null) {
                    ViewGroup viewGroup = waterDrinkingActivity.adContainer;
                    if (viewGroup != null) {
                        App application = AppHolder.get();
                        // The application must report ads ready and the global AdConfig switch
                        // must be on. If either fails, the container is left empty.
                        if (application.isAdsReady() && AdConfig.enabled) {
                            ConsentInformation consentInformation = application.consentInformation;
                            // A null ConsentInformation counts as permission, so requests go ahead
                            // when no consent state has been set up.
                            if (consentInformation == null || consentInformation.canRequestAds()) {
                                AdView adView = new AdView(application.getApplicationContext());

                                // This is zero before the container has been laid out, which
                                // triggers the width fallbacks below.
                                int width = viewGroup.getWidth();
                                float density;
                                float adWidthPixels;
                                // Below API 30 the metrics come from the default Display. From API
                                // 30 the current window bounds and the resource density are used
                                // instead.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    Display display = waterDrinkingActivity.getWindowManager().getDefaultDisplay();

                                    DisplayMetrics outMetrics = new DisplayMetrics();
                                    display.getMetrics(outMetrics);

                                    density = outMetrics.density;

                                    // If the ad hasn't been laid out, default to the full screen width
                                    adWidthPixels = width == 0 ? outMetrics.widthPixels : width;
                                } else {
                                    // Here any width of zero or less falls back to the window
                                    // width, while the older branch checks only for exactly zero.
                                    adWidthPixels = width <= 0
                                            ? waterDrinkingActivity.getWindowManager().getCurrentWindowMetrics().getBounds()
                                            .width() : width;
                                    density = waterDrinkingActivity.getResources().getDisplayMetrics().density;
                                }

                                // The adaptive size takes a width in dp, so pixels are divided by
                                // density. For example, a 1080 px container at density 2.75 gives
                                // 392.7, truncated to 392 dp.
                                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(waterDrinkingActivity,
                                        (int) (adWidthPixels / density));
                                Intrinsics.checkNotNullExpressionValue(adSize,
                                        "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");

                                adView.setAdSize(adSize);

                                // Converts the banner height from dp back to pixels. For example,
                                // 60 dp at density 2.75 gives 165 px, which the container then
                                // reserves as its minimum height before any ad arrives.
                                int px =
                                        (int)
                                                TypedValue.applyDimension(
                                                        TypedValue.COMPLEX_UNIT_DIP,
                                                        adSize.getHeight(),
                                                        waterDrinkingActivity.getResources().getDisplayMetrics());
                                viewGroup.setMinimumHeight(px);

                                String adUnitId = AdConfig.adUnitId;

                                // When the configured id is blank, the id from
                                // resources is used.
                                if (StringsKt.isBlank(adUnitId)) {
                                    adUnitId = application.getString(R.string.adUnitId);
                                    Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                                }

                                adView.setAdUnitId(adUnitId);

                                AdRequest adRequest = new AdRequest.Builder().build();
                                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");

                                // Counts and logs the request before loadAd is issued, so every
                                // banner built here records one request.
                                AdsTracker.INSTANCE.trackRequest();
                                AdLogger.logRequest();
                                application.adLoading = false;

                                adView.loadAd(adRequest);

                                adView.setAdListener(new BannerAdListener(adView, application));
                                final WeakReference<AdView> thisRef = new WeakReference<>(adView);
                                // The paid-event listener receives the banner only through a weak
                                // reference, while the ad listener gets the view directly.
                                adView.setOnPaidEventListener(new AdPaidListener(thisRef, application));

                                // Adds a new child each time this branch passes all checks.
                                // Existing children of the container are left in place.
                                viewGroup.addView(adView);
                            }
                        }
                    }

                    // Runs whenever the activity is still alive, even when a check above stopped
                    // the banner from being built.
                    waterDrinkingActivity.findViewById(R.id.frame).invalidate();
                }
                return;
            default:
                // Handles kinds 3 and 4 and any value other than 0, 1, 2 and 5, and requires the
                // referent to be a BaseFragment.
                Intrinsics.checkNotNullParameter(weakReference, "$weakSelf");
                BaseFragment baseFragment = (BaseFragment) weakReference.get();
                if (baseFragment != null) {
                    // A fragment no longer attached has no activity, even though the reference
                    // is still set. It and hosts that are not WaterDrinkingActivity are ignored.
                    FragmentActivity hostActivity = baseFragment.getActivity();
                    WaterDrinkingActivity activity = hostActivity instanceof WaterDrinkingActivity
                            ? (WaterDrinkingActivity) hostActivity : null;
                    if (activity != null) {
                        activity.loadAdsAsync(true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
