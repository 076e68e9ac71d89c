/*
 * One Runnable class that serves several activity callbacks, picked by the kind given at
 * construction.
 */
package mainscreen;

import ads.AdManager;
import config.AppOpenAdManager;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;
import log.Logger;

/**
 * The activity's callbacks, by kind: 0 the startup task, 1 the sign-in prompt closed, 2 the
 * remote configuration arrived, 3 the "more apps" list downloaded.
 */
public final class WaterDrinkingCallback implements Runnable {
    public final WaterDrinkingActivity activity;
    public final int kind;

    public WaterDrinkingCallback(WaterDrinkingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Started on the scheduler's thread; the prompts belong on the main thread.
                activity.runOnUiThread(activity::showStartupDialogs);
                break;
            case 1:
                // Stores the time the prompt closed in AdManager's static field.
                AdManager.lastDialogTime = System.currentTimeMillis();
                break;
            case 2:
                // Only the first arrival creates the manager and shows the ad; later arrivals in
                // the same process do nothing, because the instance is already set.
                if (AppOpenAdManager.instance == null) {
                    (AppOpenAdManager.instance = new AppOpenAdManager(activity)).showAd(activity);
                }
                break;
            // Kind 3 ends up here, and so does any unknown kind.
            default:
                Logger.log("more apps downloaded");
                break;
        }
    }
}
