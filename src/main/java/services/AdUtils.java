/*
 * Static accessor that returns the AdManager instance field as it stands.
 */
package services;

import ads.AdManager;

public final class AdUtils {
    private AdUtils() {
    }

    public static AdManager getAdManager() {
        return AdManager.instance;
    }
}
