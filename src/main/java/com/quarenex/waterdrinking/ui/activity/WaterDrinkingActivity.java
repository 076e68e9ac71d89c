/*
 * Hosts every screen of the app in one root layout and, on first creation, picks whether the
 * welcome, ad-skip or main drinking fragment appears. It also handles ads: it observes the view
 * model's ad state, asks for consent info for non-premium users, shows an app-open ad on each
 * start, and reloads ads on a background coroutine. onCreate, onResume and onDestroy hand off to
 * initialize, markResumed and releaseResources, which call the matching super methods themselves,
 * so each must run exactly once from its override. onStart schedules a task on the single-thread
 * scheduler only in portrait and only when no welcome, reminder or sign-in fragment is present.
 */
package com.quarenex.waterdrinking.ui.activity;

import runnables.DelayedRunnable;

import kotlin.jvm.internal.Intrinsics;

import consent.ConsentInfoFailureListener;
import consent.ConsentInfoSuccessListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.quarenex.bebase.fragments.WelcomeFragment;
import com.quarenex.waterdrinking.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import factory.CustomFragmentFactory;

import billing.PurchaseUtils;

import services.AdUtils;
import services.CallbackListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import tasks.FragmentRunnable;

import timber.log.Timber;

import config.AppConfig;
import config.AppOpenAdManager;
import config.LaunchState;

import mainscreen.AdStateObserver;
import mainscreen.FragmentPredicate;
import mainscreen.MainViewModel;
import mainscreen.WaterDrinkingCallback;

import pro.ProFeaturesFragment;
import pro.SignInBenefitsFragment;

import analytics.Analytics;

import app.fade.ReminderFragment;

import app.onboarding.WaterDrinkingFragment;

import appslist.MoreAppsRepository;

import app.common.BindingAdapters;

import ads.AdManager;
import ads.AdSkipFragment;
import ads.LoadAdsTask;

import core.PendingCallbacks;

import log.Logger;

public final class WaterDrinkingActivity extends AppCompatActivity {

    /**
     * Looked up in onCreate after initialize and may be null; onDestroy destroys its first child
     * if that is an AdView, then empties it.
     */
    public ViewGroup adContainer;
    /**
     * Starts true and is rewritten by hideKeyboardAndSaveAdState just before each ad reload it
     * starts.
     */
    public boolean adVisible = true;
    /**
     * True from onStop until the next onResume, which clears it through markResumed.
     */
    public boolean stopped = false;
    /**
     * One thread per activity instance; releaseResources shuts it down and sets it to null, and
     * onStart uses it.
     */
    public ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * Static, so it holds whatever the last instance's onResume or onPause wrote.
     */
    public static boolean resumed = false;
    /**
     * Only read in this class, by onNewIntent, to skip reopening the add-drink screen.
     */
    public static boolean addDrinkDialogShown = false;

    /**
     * Stamped in onStart just before the delayed task is scheduled or submitted.
     */
    public long startTime = 0;

    /**
     * Assigned only in onCreate for non-premium users; premium users leave it null.
     */
    public ConsentInformation consentInformation;

    /**
     * Matched in onActivityResult to pick out the upgrade result.
     */
    static final int APP_UPGRADE_REQUEST_CODE = 1121;

    /**
     * Clearing focus from the focused view runs before ads reload; onStart calls this when a
     * blocking fragment is already shown.
     */
    public final void hideKeyboardAndSaveAdState() {
        View focusedView;
        Window window = this.getWindow();
        if (window != null && (focusedView = window.getCurrentFocus()) != null) {
            focusedView.clearFocus();
        }

        ViewGroup container = adContainer;
        // A null container counts as hidden, and so does INVISIBLE or GONE.
        this.adVisible = container != null && container.getVisibility() == View.VISIBLE;
        this.loadAdsAsync(false);
    }

    /**
     * Returns true as soon as one attached fragment is a ProFeaturesFragment or ReminderFragment;
     * an empty list gives false.
     */
    public final boolean hasBlockingFragment() {
        FragmentManager fm = getSupportFragmentManager();
        List fragments = fm.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");

        // A List is always a Collection, so this only skips the loop when the list is empty.
        if (!(fragments instanceof Collection) || !((Collection) fragments).isEmpty()) {
            for (Object element : fragments) {
                Fragment fragment = (Fragment) element;
                if (fragment instanceof ProFeaturesFragment || fragment instanceof ReminderFragment) {
                    return true;
                }
            }
        }

        return false;
    }

    public final void initialize(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Set before super.onCreate because fragments being restored are built there and must come
        // from this factory.
        fragmentManager.setFragmentFactory(new CustomFragmentFactory());

        // Force night mode 1 (never night) and apply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.root_layout);
        // Scoped to the activity, so the same view model and its ad-state observer survive
        // configuration changes.
        final MainViewModel viewModel = (new ViewModelProvider(this)).get(MainViewModel.class);
        viewModel.adState.observe(this, new AdStateObserver(this, viewModel));
        // In mode 0 a callback joins the static listener list that releaseResources clears; in
        // other modes the app-open manager is created and shown once per process, because the
        // instance is static.
        if (LaunchState.instance.settings.get().mode == 0) {
            AppConfig.listeners.add(new WaterDrinkingCallback(this, 2));
        } else if (AppOpenAdManager.instance == null) {
            (AppOpenAdManager.instance = new AppOpenAdManager(this)).showAd(this);
        }

        // Stored statically for Analytics.logEvent, which logFirstLaunchAppCount uses later in
        // this method.
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // A download starts only when the repository file is missing; a malformed URL is logged
        // and the download skipped.
        if (!MoreAppsRepository.exists(this)) {
            URL url = null;
            try {
                url = new URL(AppConfig.moreAppsUrl);
            } catch (Exception ex) {
                Logger.log(new Object[0]);
            }
            if (url != null) {
                MoreAppsRepository.download(url, new File(this.getFilesDir(), "be-apps.json"), new WaterDrinkingCallback(this, 3), false, null);
            }
        }

        // Fetch the messaging token
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CallbackListener(12));
        // Read before the savedInstanceState check, so a "url" extra opens again when the activity
        // is recreated with the same intent.
        Intent intent = this.getIntent();
        if (intent != null) {
            String urlExtra = intent.getStringExtra("url");
            if (urlExtra != null) {
                BindingAdapters.openUrl(this, urlExtra);
            }
        }

        // On recreation the fragment manager restores the earlier screen, so no fragment is chosen
        // here.
        if (savedInstanceState == null) {
            // Breaking out of this block skips the premium/ad-skip choice but still reaches the
            // launch logging below; the early return for a non-pending launch skips that logging.
            welcome:
            {
                LaunchState launchState = LaunchState.instance;
                // Reading and clearing the flag together means only the first creation in a
                // process with a pending launch goes through the welcome path.
                boolean pending = launchState.pending;
                launchState.pending = false;
                if (!pending) {
                    this.showMainFragment();
                    return;
                }

                if (AppConfig.welcomeEnabled) {
                    SharedPreferences pref = this.getPreferences(Context.MODE_PRIVATE);
                    // Defaults to true, and the flag is cleared at once, so the welcome shows on
                    // the very first launch and afterwards only while setup is incomplete.
                    boolean isFirstLaunch = pref.getBoolean("first welcome", true);
                    if (isFirstLaunch) {
                        pref.edit().putBoolean("first welcome", false).apply();
                    }

                    // Example: second launch with setup unfinished gives isFirstLaunch false but
                    // isSetUp false, so the welcome still shows.
                    if (isFirstLaunch || !BindingAdapters.isSetUp(this)) {
                        BindingAdapters.replaceFragment(this.getSupportFragmentManager(), WelcomeFragment.class, false);
                        // lastDefaultTime is stamped whenever the welcome or ad-skip fragment is
                        // shown, never when the main fragment is.
                        this.getPreferences(Context.MODE_PRIVATE).edit().putLong("lastDefaultTime", System.currentTimeMillis()).apply();
                        break welcome;
                    }
                }

                // Either a purchase or the config premium flag goes straight to the main screen
                // without the ad-skip fragment.
                if (PurchaseUtils.isPremium(this) || AppConfig.premium) {
                    this.showMainFragment();
                } else {
                    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                    Bundle args = new Bundle();
                    args.putBoolean("closeMode", false);
                    args.putBoolean("rewardedInsteadOfSkip", false);
                    AdSkipFragment adSkipFragment = new AdSkipFragment();
                    adSkipFragment.setArguments(args);
                    adSkipFragment.listener = null;
                    BindingAdapters.navigateTo(supportFragmentManager, adSkipFragment, false);
                    this.getPreferences(Context.MODE_PRIVATE).edit().putLong("lastDefaultTime", System.currentTimeMillis()).apply();
                }
            }
        }

        // Any failure from the package query or analytics is swallowed so creation carries on.
        try {
            this.logFirstLaunchAppCount();
        } catch (Exception e) {
        }
    }

    /**
     * Stops the scheduler's thread and nulls its reference, and onStart dereferences it, so this
     * must run only at destruction.
     */
    public final void releaseResources() {
        // The listener list is static, so clearing it drops callbacks registered by any instance.
        AppConfig.listeners.clear();
        this.scheduler.shutdownNow();
        this.scheduler = null;
        super.onDestroy();
    }

    public final void markResumed() {
        super.onResume();
        this.stopped = false;
    }

    /**
     * Counts receivers for the upgrade-check action only while FIRST_LAUNCH is unset, then always
     * writes it false, so the event is sent at most once per activity preferences file. Exactly
     * one receiver logs APP_COUNT_ONLY_ONE; zero or several log APP_COUNT_MORE_THAN_ONE with the
     * count, e.g. three receivers give count "3".
     */
    public final void logFirstLaunchAppCount() {
        SharedPreferences pref = this.getPreferences(Context.MODE_PRIVATE);
        if (pref.getBoolean("FIRST_LAUNCH", true)) {
            // Count installed apps that answer the upgrade check broadcast
            Intent upgradeCheck = new Intent("com.quarenex.checkupgrade");
            List<ResolveInfo> receivers = this.getPackageManager().queryBroadcastReceivers(upgradeCheck, 0);
            if (receivers.size() == 1) {
                Analytics.logEvent("APP_COUNT_ONLY_ONE", (Object[]) null);
            } else {
                Analytics.logEvent("APP_COUNT_MORE_THAN_ONE", "count", String.valueOf(receivers.size()));
            }
        }

        pref.edit().putBoolean("FIRST_LAUNCH", false).apply();
    }

    /**
     * Returns at once; LoadAdsTask runs on the IO dispatcher in a new scope, so this activity's
     * lifecycle does not cancel it.
     */
    public final void loadAdsAsync(boolean preload) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAdsTask(this, preload, null));
    }

    public final void showStartupDialogs() {
        // Debounce: if the last dialog was 1000 ms ago or less (e.g. 600 ms), only a log line is
        // written and nothing is shown.
        if (System.currentTimeMillis() - AdManager.lastDialogTime <= 1000L) {
            Logger.log(new Object[0]);
            return;
        }
        // The negation matters: the log call at the end of this method is the path where
        // FragmentPredicate(1) matched.
        if (!this.getSupportFragmentManager().getFragments().stream().anyMatch(new FragmentPredicate(1))) {
            List fragments = this.getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            // Any attached AdSkipFragment stops the dialogs, so they never stack on the ad-skip
            // screen.
            if (!(fragments instanceof Collection) || !((Collection) fragments).isEmpty()) {
                for (Object fragment : fragments) {
                    if (fragment instanceof AdSkipFragment) {
                        Logger.log(new Object[0]);
                        return;
                    }
                }
            }

            if (this.getSupportFragmentManager().getFragments().stream().anyMatch(new FragmentPredicate(0))) {
                Logger.log(new Object[0]);
                return;
            }

            // Example: welcome enabled, setup done, not premium gives signIn false and benefits
            // true, so only the benefits part shows; both false shows nothing.
            boolean needsSignIn = AppConfig.welcomeEnabled && !BindingAdapters.isSetUp(this);
            boolean needsBenefits = !PurchaseUtils.isPremium(this) && !AppConfig.premium;
            if (needsSignIn || needsBenefits) {
                Object[] logArgs = {needsSignIn, needsBenefits};
                Logger.log(logArgs);
                View decorView = this.getWindow().getDecorView();
                InputMethodManager inputMethodManager = (InputMethodManager) decorView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The soft keyboard is hidden before the fragment appears so it does not cover the
                // dialog.
                inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                SignInBenefitsFragment signInBenefitsFragment = new SignInBenefitsFragment();
                Bundle argsBenefits = new Bundle();
                argsBenefits.putBoolean("signIn", needsSignIn);
                argsBenefits.putBoolean("benefits", needsBenefits);
                signInBenefitsFragment.setArguments(argsBenefits);
                signInBenefitsFragment.listener = new WaterDrinkingCallback(this, 1);
                // Posting to the decor view adds the fragment on a later main-thread pass instead
                // of inside the current call.
                this.getWindow().getDecorView().post(new FragmentRunnable(4, this, signInBenefitsFragment));
            }
            return;
        }
        Logger.log(new Object[0]);
    }

    /**
     * Ends the welcome flow: its pending requests, such as the notification permission of a new
     * install, run now, and the main screen, which leads a new user into onboarding, is shown.
     */
    public final void finishOnboarding() {
        // Set before the callbacks run so any of them that check the flag already see true.
        PendingCallbacks.onboardingDone = true;
        for (Runnable callback : PendingCallbacks.callbacks) {
            callback.run();
        }
        // Cleared after the loop so each queued callback runs once per call.
        PendingCallbacks.callbacks.clear();
        this.showMainFragment();
    }

    public final void showMainFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = new WaterDrinkingFragment();
        Bundle args = new Bundle();
        // Only the extra's presence in the launching intent is passed on; its value is ignored.
        args.putBoolean("open_add_drink_dialog", getIntent().hasExtra("open_add_drink_dialog"));
        fragment.setArguments(args);
        BindingAdapters.navigateTo(fragmentManager, fragment, false);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for the upgrade request code is handled; a missing ExpireDate reads as
        // 0, and any exception, e.g. from null data or no manager, is swallowed.
        if (requestCode == APP_UPGRADE_REQUEST_CODE &&
        resultCode == Activity.RESULT_OK){
            try {
                long millis = data.getLongExtra("ExpireDate",0);
                Log.d("jordan","got result:" + millis);
                AppOpenAdManager.instance.setExpireDate(millis);
            }catch (Exception e){

            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // initialize has already run super.onCreate and set the content view, so findViewById
        // below finds the inflated layout.
        this.initialize(savedInstanceState);
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Premium users skip the consent request entirely.
        if (PurchaseUtils.isPremium(applicationContext)) {
            Logger.log(new Object[0]);
        } else {
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
            this.consentInformation = UserMessagingPlatform.getConsentInformation(this.getApplicationContext());
            // A debug tree is planted on every non-premium onCreate.
            Timber.Forest.plant(new Timber.DebugTree());
            Logger.log();
            // The listeners hold the activity and ad manager weakly, so a pending consent request
            // does not keep a destroyed activity alive.
            WeakReference activityRef = new WeakReference<>(this);
            AdManager adManager = AdUtils.getAdManager();
            WeakReference adManagerRef = new WeakReference<>(adManager);
            ConsentInfoSuccessListener successListener = new ConsentInfoSuccessListener(activityRef, adManagerRef, this, 10);
            ConsentInfoFailureListener failureListener = new ConsentInfoFailureListener(13, activityRef, adManagerRef);
            ConsentInformation information = this.consentInformation;
            // Follows Kotlin's lateinit access check; the field was assigned just above.
            if (information == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
            information.requestConsentInfoUpdate(this, params, successListener, failureListener);
        }

        this.adContainer = this.findViewById(R.id.adContainer);
        ViewGroup adContainerView = this.adContainer;
        if (adContainerView != null) {
            CallbackListener insetsListener = new CallbackListener(21);
            ViewCompat.setOnApplyWindowInsetsListener(adContainerView, insetsListener);
        }

    }

    @Override
    public final void onDestroy() {
        // releaseResources already calls super.onDestroy and stops the scheduler, so the ad
        // cleanup below runs after the platform teardown.
        this.releaseResources();
        // Only the first child is examined; if it is an AdView it is destroyed before every child
        // is removed.
        ViewGroup container = this.adContainer;
        BaseAdView adView = null;
        View firstChild;
        if (container != null) {
            Iterator<View> children = ViewGroupKt.iterator(container);
            firstChild = !children.hasNext() ? null : children.next();
        } else {
            firstChild = null;
        }

        if (firstChild instanceof AdView) {
            adView = (AdView) firstChild;
        }
        if (adView != null) {
            adView.destroy();
        }

        container = this.adContainer;
        if (container != null) {
            container.removeAllViews();
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // With the extra present and the flag false, the current screen is replaced by a new main
        // fragment asked to open the add-drink dialog.
        if (intent.hasExtra("open_add_drink_dialog") && !addDrinkDialogShown) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = new WaterDrinkingFragment();
            Bundle args = new Bundle();
            args.putBoolean("open_add_drink_dialog", true);
            fragment.setArguments(args);
            BindingAdapters.navigateTo(fragmentManager, fragment, false);

        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onResume() {
        // markResumed calls super.onResume and clears stopped; the static flag is set after it.
        this.markResumed();
        resumed = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The app-open ad is offered on every start once a manager exists, which initialize
        // creates outside mode 0.
        AppOpenAdManager manager = AppOpenAdManager.instance;
        if (manager != null){
            manager.showAd(this);
        }
        // The welcome fragment is found by a literal tag, the other two by their simple class
        // names.
        if (this.getSupportFragmentManager().findFragmentByTag("WelcomeFragment") == null
                && this.getSupportFragmentManager().findFragmentByTag(ReminderFragment.class.getSimpleName()) == null
                && this.getSupportFragmentManager().findFragmentByTag(SignInBenefitsFragment.class.getSimpleName()) == null) {
            Configuration config = this.getResources().getConfiguration();
            // Only portrait schedules anything; landscape does nothing here.
            if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                int delay = AppConfig.delaySeconds;
                this.startTime = System.currentTimeMillis();
                WeakReference weakActivity = new WeakReference<>(this);
                // Example: a 5 second delay runs DelayedRunnable on the scheduler thread 5 s
                // later; 0 or less submits the callback to run there at once. Each start schedules
                // again.
                if (delay > 0) {
                    this.scheduler.schedule(new DelayedRunnable(weakActivity, delay, 6), delay, TimeUnit.SECONDS);
                } else {
                    this.scheduler.submit(new WaterDrinkingCallback(this, 0));
                }
            }
        } else {
            this.hideKeyboardAndSaveAdState();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Set here and cleared again in markResumed.
        this.stopped = true;
    }
}
