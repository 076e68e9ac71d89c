/*
 * Draws the animated water surface of a GlobuleView. Each frame rebuilds the view's shared clip
 * path from its progress, goal and inner bounds, then asks the view to redraw.
 */
package com.quarenex.waterdrinking.ui.view;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Rebuilds the globule's clip on each animation frame: a sine wave at the water level, which is
 * progressMl / goalMl of the inner circle's height from its bottom, shifted by the animated phase
 * and cut to the circle.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private static final int STEPS = 48;

    public final GlobuleView view;
    public final int kind;

    public AnimationUpdateListener(GlobuleView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float phase = (Float) animation.getAnimatedValue();
        RectF bounds = view.innerBounds;
        // The fraction is clamped to 0..1. A goal of 0 gives an empty globule, 2500 of 2000 ml
        // fills it, and 500 of 2000 gives 0.25.
        float fraction = view.goalMl > 0 ? Math.min(1f, Math.max(0f, view.progressMl / (float) view.goalMl)) : 0f;
        // With bottom 300 and height 200, a fraction of 0.25 puts the level at 250, and the
        // amplitude below is then 6.
        float level = bounds.bottom - fraction * bounds.height();
        float amplitude = bounds.height() * 0.03f;
        Path path = view.clipPath;
        // The path belongs to the view and is reused, so it is cleared before each rebuild rather
        // than drawn over.
        path.reset();
        // Starting and ending at the bottom corners closes the wave into a filled shape that lies
        // below the surface.
        path.moveTo(bounds.left, bounds.bottom);
        for (int i = 0; i <= STEPS; i++) {
            float x = bounds.left + bounds.width() * i / STEPS;
            // Two wave lengths across the circle; the phase runs 0 to pi, one wave length in time.
            path.lineTo(x, level + amplitude * (float) Math.sin(4 * Math.PI * i / STEPS + 2 * phase));
        }
        path.lineTo(bounds.right, bounds.bottom);
        path.close();
        // Intersecting with the circle trims the shape's corners, so water shows only inside the
        // globule.
        path.op(view.circlePath, Path.Op.INTERSECT);
        view.invalidate();
    }
}
