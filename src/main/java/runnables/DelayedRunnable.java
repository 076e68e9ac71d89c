/*
 * Holds the activity weakly and, on whatever thread it runs, posts the startup prompts to the UI
 * thread.
 */
package runnables;

import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.lang.ref.WeakReference;

/** The startup task once its delay has passed: shows the startup prompts if the activity is still up. */
public final class DelayedRunnable implements Runnable {
    public final WeakReference<WaterDrinkingActivity> activity;
    public final int delaySeconds;
    public final int kind;

    public DelayedRunnable(WeakReference<WaterDrinkingActivity> activity, int delaySeconds, int kind) {
        this.activity = activity;
        this.delaySeconds = delaySeconds;
        this.kind = kind;
    }

    @Override
    public void run() {
        WaterDrinkingActivity current = activity.get();
        // Skipping a collected, stopped or finishing activity keeps the prompts off a screen that
        // is going away.
        if (current != null && !current.stopped && !current.isFinishing()) {
            current.runOnUiThread(current::showStartupDialogs);
        }
    }
}
