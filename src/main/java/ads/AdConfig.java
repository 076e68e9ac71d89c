/*
 * Keeps the banner settings in static fields shared by the whole process. The private constructor
 * keeps the class from being instantiated.
 */
package ads;

/** The banner's settings: whether it is shown, and its ad unit (blank: the string adUnitId). */
public final class AdConfig {
    public static boolean enabled = true;
    public static String adUnitId = "";

    private AdConfig() {
    }
}
