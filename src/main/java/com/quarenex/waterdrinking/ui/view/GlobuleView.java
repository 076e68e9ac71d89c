/*
 * Draws a circular gauge: a soft glow, a filled disc, an outline ring, a gradient and a progress
 * ring clipped to a path, and the current amount centred as a number with its unit label below.
 * The constructor reads the amount, goal and unit from XML attributes, builds every Paint and
 * starts an endlessly repeating animator whose frames go to a listener holding this view.
 * onSizeChanged lays out the inner and outer bounds, the circle path and the gradient shader that
 * onDraw reads, so drawing depends on a size pass having run first. Each setter stores its value
 * and invalidates the view so the next onDraw shows it.
 */
package com.quarenex.waterdrinking.ui.view;

import model.VolumeUnit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

import com.quarenex.waterdrinking.R;

import app.common.BindingAdapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class GlobuleView extends View {
    public static final int $stable;
    public final ValueAnimator animator;
    public final Path circlePath;
    public final Path clipPath;
    public final Paint fillPaint;
    public final Paint gradientPaint;
    public final RectF innerBounds;
    /**
     * Margin kept between the view edge and the stroke; it is also the glow's blur radius, so the
     * glow fits inside that margin.
     */
    public final float inset;
    /**
     * Amount in millilitres; it is converted to the display unit only when drawn.
     */
    public int progressMl;
    public final RectF outerBounds;
    public final Paint outlinePaint;
    public final Paint progressPaint;
    public final Paint shadowPaint;
    public final Paint unitPaint;
    public VolumeUnit unit;
    public final Paint valuePaint;
    public int goalMl;

    static {
        $stable = 0;
    }

    public GlobuleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.unit = VolumeUnit.ML;
        this.inset = this.getResources().getDimension(2131165338);
        this.innerBounds = new RectF();
        this.outerBounds = new RectF();
        this.clipPath = new Path();
        this.circlePath = new Path();
        // Attribute indexes follow the styleable: 0 is the goal, 1 the progress and 2 the unit,
        // and each falls back to 0 when absent.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GlobuleView);
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
        try {
            this.setProgressMl(attributes.getInteger(1, 0));
            this.setGoalMl(attributes.getInteger(0, 0));
            EnumEntries entries = VolumeUnit.ENTRIES;
            VolumeUnit[] emptyUnits = new VolumeUnit[0];
            // The unit attribute is an index into VolumeUnit.ENTRIES in declaration order, so the
            // default 0 picks the first entry.
            this.setUnit(((VolumeUnit[]) entries.toArray(emptyUnits))[attributes.getInt(2, 0)]);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute or
            // looking up the unit throws.
            attributes.recycle();
        }

        // Runs from 0 to π linearly over four seconds and repeats forever; each frame is handed to
        // an AnimationUpdateListener built with this view.
        ValueAnimator waveAnimator = ValueAnimator.ofFloat(0.0F, (float) Math.PI);
        waveAnimator.setDuration(4000L);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        LinearInterpolator interpolator = new LinearInterpolator();
        waveAnimator.setInterpolator(interpolator);
        waveAnimator.addUpdateListener(new AnimationUpdateListener(this, 0));
        waveAnimator.start();
        this.animator = waveAnimator;
        Paint strokePaint = new Paint();
        strokePaint.setStrokeWidth(this.getResources().getDimension(2131165337));
        strokePaint.setColor(context.getColor(2131100573));
        Paint.Style strokeStyle = Paint.Style.STROKE;
        strokePaint.setStyle(strokeStyle);
        this.outlinePaint = strokePaint;
        // The second stroke paint has the same width and style but another colour, so the progress
        // ring lies exactly over the outline ring.
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(this.getResources().getDimension(2131165337));
        strokePaint.setColor(context.getColor(2131100572));
        strokePaint.setStyle(strokeStyle);
        this.progressPaint = strokePaint;
        Paint textPaint = new Paint();
        textPaint.setTextSize(this.getResources().getDimension(2131165340));
        Paint.Align centerAlign = Paint.Align.CENTER;
        textPaint.setTextAlign(centerAlign);
        Typeface typeface = Typeface.create(this.getResources().getFont(2131296256), Typeface.BOLD);
        textPaint.setTypeface(typeface);
        textPaint.setColor(context.getColor(2131100572));
        textPaint.setShadowLayer(BindingAdapters.dpToPx(6.7F), 0.0F, BindingAdapters.dpToPx(4.0F), context.getColor(2131099782));
        this.valuePaint = textPaint;
        textPaint = new Paint();
        textPaint.setTextSize(this.getResources().getDimension(2131165339));
        textPaint.setTextAlign(centerAlign);
        typeface = this.getResources().getFont(2131296258);
        textPaint.setTypeface(typeface);
        textPaint.setColor(context.getColor(2131100572));
        textPaint.setShadowLayer(BindingAdapters.dpToPx(6.7F), 0.0F, BindingAdapters.dpToPx(4.0F), context.getColor(2131099782));
        this.unitPaint = textPaint;
        // With a transparent colour only the shadow layer shows: a blur of radius inset with no
        // offset, around whatever is drawn with this paint.
        Paint glowPaint = new Paint();
        glowPaint.setColor(Color.TRANSPARENT);
        float glowRadius = this.inset;
        glowPaint.setShadowLayer(glowRadius, 0.0F, 0.0F, context.getColor(2131099781));
        this.shadowPaint = glowPaint;
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(context.getColor(2131099728));
        this.fillPaint = backgroundPaint;
        this.gradientPaint = new Paint();
    }

    public final int getGoalMl() {
        return this.goalMl;
    }

    public final int getProgressMl() {
        return this.progressMl;
    }

    public final VolumeUnit getUnit() {
        return this.unit;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The glow is drawn first so that the disc and rings drawn after it sit on top.
        canvas.drawPath(this.clipPath, this.shadowPaint);
        float centerX = this.outerBounds.centerX();
        float centerY = this.outerBounds.centerY();
        float width = this.outerBounds.width();
        float two = (float) 2;
        float radius = width / two;
        Paint backgroundPaint = this.fillPaint;
        // The disc radius is half the outer width, for example 130 for a 260-wide outer box, which
        // reaches the outer edge of the stroke.
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
        canvas.drawCircle(this.innerBounds.centerX(), this.innerBounds.centerY(), this.innerBounds.width() / two, this.outlinePaint);
        // The clip is scoped by save and restored in finally, so the text drawn afterwards is not
        // clipped.
        int saveCount = canvas.save();
        canvas.clipPath(this.clipPath);

        try {
            canvas.drawCircle(this.innerBounds.centerX(), this.innerBounds.centerY(), this.innerBounds.width() / two, this.gradientPaint);
            canvas.drawCircle(this.innerBounds.centerX(), this.innerBounds.centerY(), this.innerBounds.width() / two, this.progressPaint);
        } finally {
            canvas.restoreToCount(saveCount);
        }

        String valueText;
        // Ordinal 0 shows whole millilitres. Ordinal 1 shows ounces with one decimal, for example
        // 500 × 0.03519508 = 17.59754, shown as 17.6 with the default locale's decimal separator.
        switch (this.unit.ordinal()) {
            case 0:
                valueText = String.valueOf(this.progressMl);
                break;
            case 1:
                // Millilitres to imperial fluid ounces
                valueText = String.format("%.1f", Double.valueOf(this.progressMl * 0.03519508));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        String unitText;
        switch (this.unit.ordinal()) {
            case 0:
                unitText = "ml";
                break;
            case 1:
                unitText = "oz";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        float middleY = (float) this.getHeight() / (float) 2;
        Paint valueTextPaint = this.valuePaint;
        float descent = valueTextPaint.descent();
        float ascent = valueTextPaint.ascent();
        // Ascent is negative and descent positive, so shifting the baseline by half their sum
        // centres the glyph box vertically. For example, ascent −40 and descent 10 put the
        // baseline 15 px below the middle.
        float extent = ascent + descent;
        float valueY = middleY - extent / two;
        canvas.drawText(valueText, (float) this.getWidth() / two, valueY, this.valuePaint);
        Paint unitTextPaint = this.unitPaint;
        // Subtracting the unit paint's negative ascent moves the unit baseline one unit-ascent
        // below the value baseline, so the label sits under the number.
        float unitY = valueY - unitTextPaint.ascent();
        canvas.drawText(unitText, (float) this.getWidth() / two, unitY, this.unitPaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        RectF bounds = this.innerBounds;
        Paint strokePaint = this.outlinePaint;
        float leftStroke = strokePaint.getStrokeWidth();
        float two = (float) 2;
        float glowInset = this.inset;
        float topStroke = strokePaint.getStrokeWidth();
        float rightStroke = strokePaint.getStrokeWidth();
        float viewHeight = (float) height;
        float bottomStroke = strokePaint.getStrokeWidth();
        // Each side moves in by half the stroke plus the inset, so a stroke centred on the inner
        // circle stays inside the margin. For example, width 300, stroke 10 and inset 20 give left
        // 25 and right 275.
        bounds.set(leftStroke / two + glowInset, topStroke / two + glowInset, (float) width - rightStroke / two - glowInset, viewHeight - bottomStroke / two - glowInset);
        bounds = this.outerBounds;
        // The outer bounds grow by half a stroke on each side, back out to the stroke's outer
        // edge: 20 to 280 in that example.
        bounds.set(this.innerBounds);
        bounds.left -= strokePaint.getStrokeWidth() / two;
        bounds.top -= strokePaint.getStrokeWidth() / two;
        bounds.right += strokePaint.getStrokeWidth() / two;
        bounds.bottom += strokePaint.getStrokeWidth() / two;
        // The circle's radius comes from the width alone; the height only moves the centre.
        this.circlePath.addCircle(bounds.centerX(), bounds.centerY(), bounds.width() / two, Path.Direction.CW);
        // The vertical gradient runs from the outer box's top to its bottom and clamps beyond it.
        // It is rebuilt on every size change because its coordinates come from the bounds.
        this.gradientPaint.setShader(new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, this.getContext().getColor(2131099780), this.getContext().getColor(2131099779), Shader.TileMode.CLAMP));
    }

    /**
     * Each setter calls invalidate, so a changed value is redrawn on the next frame.
     */
    public final void setGoalMl(int goalMl) {
        this.goalMl = goalMl;
        this.invalidate();
    }

    public final void setProgressMl(int progressMl) {
        this.progressMl = progressMl;
        this.invalidate();
    }

    public final void setUnit(VolumeUnit value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.unit = value;
        this.invalidate();
    }
}
