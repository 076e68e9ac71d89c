/*
 * Checks GlobuleView as a layout would create it. Its attributes set progress and goal, draw
 * writes the value and then the unit, and the wave's clip path rises to the filled share of the
 * goal. TextCanvas overrides only drawText, so draw can run on a canvas without a bitmap and still
 * report the drawn strings in order.
 */
package com.quarenex.waterdrinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quarenex.waterdrinking.ui.view.GlobuleView;

import java.util.ArrayList;
import java.util.List;

import model.VolumeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobuleViewTest {
    /** Records the texts drawn on it. */
    private static final class TextCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Position and paint are ignored; the test compares only the texts and their order.
            texts.add(text);
        }
    }

    /** A globule as a layout declares it: progressMl 1500, goalMl 2000, unit ml. */
    private static GlobuleView inflate() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.progressMl, "1500").addAttribute(R.attr.goalMl, "2000").addAttribute(R.attr.unit, "ml")
                .build();
        return new GlobuleView(AppTestSupport.app(), attrs);
    }

    @Test
    public void drawsTheValueAndUnitAndClipsTheWaveToTheProgress() {
        GlobuleView view = inflate();
        assertEquals(1500, view.getProgressMl());
        assertEquals(2000, view.getGoalMl());
        // An exact 400 × 400 measure and layout give innerBounds and the clip path a size to work
        // with.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);

        TextCanvas canvas = new TextCanvas();
        view.draw(canvas);
        assertEquals(List.of("1500", "ml"), canvas.texts);

        view.setUnit(VolumeUnit.OZ);
        canvas = new TextCanvas();
        view.draw(canvas);
        // The progress is kept in millilitres and converted only for display: 1500 at about 28.41
        // ml per ounce is 52.8.
        assertEquals(List.of("52.8", "oz"), canvas.texts);

        // Setting the animator fraction by hand updates the clip path, whose bounds then give the
        // top of the wave.
        view.animator.setCurrentFraction(0.5f);
        RectF water = new RectF();
        view.clipPath.computeBounds(water, true);
        RectF inner = view.innerBounds;
        // The expected level is the filled share 1500 / 2000 = 0.75 of the inner height up from
        // its bottom, and the wave may sit 4% of that height either side of it.
        float level = inner.bottom - 0.75f * inner.height();
        assertTrue("wave top " + water.top + " near " + level, Math.abs(water.top - level) <= inner.height() * 0.04f);
        // The water never reaches below the inner bounds, allowing one pixel of slack.
        assertTrue(water.bottom <= inner.bottom + 1);

        view.setProgressMl(500);
        view.animator.setCurrentFraction(0.25f);
        view.clipPath.computeBounds(water, true);
        // After the change the share is 500 / 2000 = 0.25 of the height.
        level = inner.bottom - 0.25f * inner.height();
        assertTrue("wave top " + water.top + " near " + level, Math.abs(water.top - level) <= inner.height() * 0.04f);
    }
}
