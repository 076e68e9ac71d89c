/*
 * Static helpers. Both navigation methods replace whatever R.id.frame holds and commit the change
 * asynchronously.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarenex.waterdrinking.R;

/** Helpers that the screens share: navigation in the activity's frame, views, units and links. */
public final class BindingAdapters {
    /** When the last click passed the debounce; one value for every debounced listener. */
    public static long lastClickTime;

    private BindingAdapters() {
    }

    /** Shows fragment in the activity's frame in place of what it holds, tagged with its class name. */
    public static void navigateTo(FragmentManager fragmentManager, Fragment fragment, boolean addToBackStack) {
        // Tagging with the class's simple name lets findFragmentByTag find the screen on show; two
        // instances of one class share that tag.
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(R.id.frame, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            // With a null back-stack name, pressing Back undoes this replace and restores the
            // previous fragment.
            transaction.addToBackStack(null);
        }
        // commit runs the change later on the main thread, and it throws IllegalStateException if
        // the activity's state was already saved.
        transaction.commit();
    }

    /** Like navigateTo, with the fragment made by the fragment manager's factory from its class. */
    public static void replaceFragment(FragmentManager fragmentManager, Class<? extends Fragment> fragmentClass,
            boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(R.id.frame, fragmentClass, null, fragmentClass.getSimpleName());
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public static void setVisible(View view, boolean visible) {
        // GONE takes the view out of layout entirely, unlike INVISIBLE, which keeps its space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static float dpToPx(float dp) {
        // Uses the system display metrics, not a context's, so density changes applied to a
        // context are ignored. Example: at density 2.0, 16 dp becomes 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static void openUrl(Context context, String url) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the viewer. startActivity
        // throws ActivityNotFoundException when no app can open the URL.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Whether the user has finished onboarding. */
    public static boolean isSetUp(Context context) {
        // A missing preference reads as false, so a fresh install counts as not set up.
        return context.getSharedPreferences("WaterDrinking", Context.MODE_PRIVATE).getBoolean("didOnboarding", false);
    }
}
