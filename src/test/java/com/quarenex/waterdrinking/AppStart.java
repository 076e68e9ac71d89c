/*
 * Robolectric entry point that fully starts the main activity, runs the main looper for 1.5 s on
 * the shadow clock, prints each fragment in the activity's manager with its tag, and draws the
 * window into a PNG file.
 */
package com.quarenex.waterdrinking;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host as the launcher would: the README's start command runs this. It
 * prints the screens shown and saves a picture of the window as target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // setup runs create, start, resume and visible, as a launch would.
        WaterDrinkingActivity activity = Robolectric.buildActivity(WaterDrinkingActivity.class).setup().get();
        // The welcome's first image has faded in after 1 s and is switched at 2 s: take the picture between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            System.out.println("shown: " + fragment.getClass().getName() + " tag=" + fragment.getTag());
        }
        View window = activity.getWindow().getDecorView();
        // NATIVE graphics mode gives real pixels, and the bitmap matches the decor view's laid-out
        // size.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The system property start.picture can redirect the output; otherwise the path is
        // relative to the working directory.
        File file = new File(System.getProperty("start.picture", "target/app-start.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }
}
