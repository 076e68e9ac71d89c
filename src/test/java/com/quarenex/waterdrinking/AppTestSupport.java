/*
 * Static helpers for tests: reset process-wide state, store onboarding and settings, start the
 * main activity, idle the main looper, and find the fragment in the frame. freshProcess belongs
 * before each test builds an activity, because every field it touches outlives a single test
 * within the JVM.
 */
package com.quarenex.waterdrinking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import ads.AdManager;
import app.common.BindingAdapters;
import app.util.SettingsStore;
import config.AppConfig;
import config.AppOpenAdManager;
import config.LaunchState;
import core.PendingCallbacks;
import model.Settings;
import model.ReminderInterval;
import model.VolumeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Puts the app in a known state before a test starts it, as a fresh process would find it. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Static state back to a process start; no prompts, no download, no welcome unless asked. */
    static void freshProcess(boolean launchPending) throws Exception {
        // Lifecycle keeps one view-model factory per process, holding the first test's application.
        ViewModelProvider.AndroidViewModelFactory.class
                .getDeclaredMethod("access$setSInstance$cp", ViewModelProvider.AndroidViewModelFactory.class)
                .invoke(null, (Object) null);
        LaunchState.instance.pending = launchPending;
        AppConfig.welcomeEnabled = true;
        // Every test starts as a user who has not paid.
        AppConfig.premium = false;
        // A delay of 3600 s keeps the startup prompt from appearing unless a test shortens it.
        AppConfig.delaySeconds = 3600;
        AppConfig.listeners.clear();
        AppOpenAdManager.instance = null;
        AdManager.lastDialogTime = 0;
        // The shadow clock starts near zero; no click has passed the debounce yet.
        BindingAdapters.lastClickTime = Long.MIN_VALUE / 2;
        PendingCallbacks.onboardingDone = false;
        PendingCallbacks.callbacks.clear();
        WaterDrinkingActivity.addDrinkDialogShown = false;
        // Empties the test purchase list and clears the recorded sign-in account.
        BillingClient.setPurchasesForTest();
        GoogleSignIn.recordSignInForTest(null);
        // The "more apps" list is there already, so the start downloads nothing.
        Files.write(new File(app().getFilesDir(), "be-apps.json").toPath(), "[]".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * commit, unlike apply, writes before it returns, so an activity built right afterwards reads
     * the saved onboarding flag and amount.
     */
    static void onboarded(int drunkMl, int goalMl, int drinkMl, VolumeUnit unit) {
        app().getSharedPreferences("WaterDrinking", Context.MODE_PRIVATE).edit()
                .putBoolean("didOnboarding", true).putInt("waterDrunkMl", drunkMl).commit();
        // Hourly reminders from minute 480 to minute 1320, the same window as Settings.DEFAULT.
        SettingsStore.save(app(), new Settings(unit, goalMl, drinkMl, 8 * 60, 22 * 60, ReminderInterval.EVERY_60_MINUTES));
    }

    static ActivityController<WaterDrinkingActivity> start() {
        ActivityController<WaterDrinkingActivity> controller = Robolectric.buildActivity(WaterDrinkingActivity.class).setup();
        // One idle after setup lets posted startup work run before tests inspect the activity.
        idle();
        return controller;
    }

    static void idle() {
        // Runs the tasks due within the next 100 ms of shadow time; anything scheduled later, such
        // as the 2 s banner delay, stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(WaterDrinkingActivity activity, Class<T> type) {
        // Only the frame's current fragment counts: a different type or an empty frame gives null,
        // which is why callers assert on the result.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        return type.isInstance(fragment) ? (T) fragment : null;
    }
}
