/*
 * Handles view clicks by the kind number given at construction. Kinds 0, 1, 9 and 10 move to
 * onboarding or close or back out of the owning screen. Kinds 11 to 13 open store links from the
 * more-apps list, and 11 and 12 log a click event first. Any other kind forwards the click to a
 * wrapped listener, but only when at least 300 ms have passed since the last one. Each kind casts
 * target to its own class, so the target must match the kind. The debounce reads and writes the
 * static BindingAdapters.lastClickTime, so every handler in that branch shares one click clock.
 */
package app.onboarding;

import app.common.BindingAdapters;
import app.fade.ReminderFragment;
import app.moreapps.AppViewHolder;
import app.moreapps.DeveloperLinkViewHolder;
import app.moreapps.MoreAppsAdapter;
import app.moreapps.OffsetAppViewHolder;
import app.screens.BackButtonFragment;
import reminder.ReminderDialogFragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarenex.bebase.moreapps.App;

import analytics.Analytics;
import log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OnboardingWelcomeFragment welcomeFragment = (OnboardingWelcomeFragment) target;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                // Opens a new onboarding fragment through the welcome screen's parent fragment
                // manager, passing false as navigateTo's flag.
                BindingAdapters.navigateTo(welcomeFragment.getParentFragmentManager(), new OnboardingFragment(), false);
                break;
            case 1:
                ReminderDialogFragment reminderDialogFragment = (ReminderDialogFragment) target;
                Intrinsics.checkNotNullParameter(reminderDialogFragment, "this$0");
                reminderDialogFragment.dismiss();
                break;
            case 9:
                ReminderFragment reminderFragment = (ReminderFragment) target;
                Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
                reminderFragment.close();
                break;
            case 10:
                BackButtonFragment backButtonFragment = (BackButtonFragment) target;
                backButtonFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 11:
                Object[] clickParams = new Object[2];
                clickParams[0] = "packageName";
                AppViewHolder appViewHolder = (AppViewHolder) target;
                MoreAppsAdapter moreAppsAdapter = appViewHolder.adapter;
                // The adapter position is used as the app index as it stands, so rows of this
                // holder match the apps one to one.
                App app = (App) moreAppsAdapter.fragment.apps.get(appViewHolder.getAdapterPosition());
                clickParams[1] = app.getPackageName();
                Analytics.logEvent("MORE_APPS_CLICK", clickParams);
                Fragment fragment = moreAppsAdapter.fragment;
                Context context = fragment.getContext();
                // If the fragment is detached, its context is null and the click stops here, after
                // the event is already logged.
                if (context != null) {
                    String[] packageParts = context.getPackageName().split("\\.");
                    // The referrer source is the last dot-separated part of this app's package
                    // name, so a package a.b.water gives water.
                    String source = packageParts[packageParts.length - 1];
                    // Builds a store link whose referrer puts source in utm_source and utm_medium
                    // and uses from_source as the campaign. The = and & inside the referrer are
                    // encoded as %3D and %26.
                    String url = new StringBuilder("https://play.google.com/store/apps/details?id=")
                            .append(app.getPackageName()).append("&referrer=utm_source%3D").append(source)
                            .append("%26utm_medium%3D").append(source).append("%26utm_campaign%3Dfrom_").append(source).toString();
                    BindingAdapters.openUrl(fragment.requireContext(), url);
                }
                break;
            case 12:
                Object[] clickParams2 = new Object[2];
                clickParams2[0] = "packageName";
                OffsetAppViewHolder offsetAppViewHolder = (OffsetAppViewHolder) target;
                MoreAppsAdapter moreAppsAdapter2 = offsetAppViewHolder.adapter;
                // This holder sits two rows below its app, so 2 is subtracted: row 5 reads
                // apps[3].
                App app2 = (App) moreAppsAdapter2.fragment.apps.get(offsetAppViewHolder.getAdapterPosition() - 2);
                clickParams2[1] = app2.getPackageName();
                Analytics.logEvent("MORE_APPS_CLICK", clickParams2);
                Fragment fragment2 = moreAppsAdapter2.fragment;
                // Unlike kind 11 there is no null check here, and requireContext throws
                // IllegalStateException if the fragment is detached.
                String[] packageParts2 = fragment2.requireContext().getPackageName().split("\\.");
                String source2 = packageParts2[packageParts2.length - 1];
                String url2 = new StringBuilder("https://play.google.com/store/apps/details?id=")
                        .append(app2.getPackageName()).append("&referrer=utm_source%3D").append(source2)
                        .append("%26utm_medium%3D").append(source2).append("%26utm_campaign%3Dfrom_").append(source2).toString();
                BindingAdapters.openUrl(fragment2.requireContext(), url2);
                break;
            case 13:
                BindingAdapters.openUrl(((DeveloperLinkViewHolder) target).adapter.fragment.requireContext(),
                        "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
                break;
            default:
                // Logs the time of the previous accepted click before the check runs.
                Object[] logArgs = {BindingAdapters.lastClickTime};
                Logger.log(logArgs);
                // Ignore clicks that come within 300 ms of the previous one
                if (System.currentTimeMillis() - BindingAdapters.lastClickTime >= 300L) {
                    BindingAdapters.lastClickTime = System.currentTimeMillis();
                    ((View.OnClickListener) target).onClick(view);
                }
                break;
        }
    }
}
