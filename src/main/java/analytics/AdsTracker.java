/*
 * A single counter of ad requests. trackRequest increments it under the instance's lock, so
 * concurrent calls are not lost.
 */
package analytics;

/** Counts the app's ad requests in this process. */
public final class AdsTracker {
    public static final AdsTracker INSTANCE = new AdsTracker();

    public int requests;

    private AdsTracker() {
    }

    public synchronized void trackRequest() {
        requests++;
    }
}
