/*
 * Draws a ring-shaped progress indicator: a full background circle, then a clockwise arc from the
 * top covering progress percent of 360 degrees, with a round dot at each end of the arc. Colors,
 * bar width, progress and max come from XML attributes or setters, and each setter updates the
 * matching paint and calls invalidate. onSizeChanged must run before drawing, since onDraw uses
 * the arc bounds and the stored width and height that it sets.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.util.CrashlyticsLoggingWrapper;

public class CircularProgressBar extends View {

    private int backgroundColor;
    private int progressColor;
    /**
     * Held as a percentage of the ring, and setProgress converts raw values into it when max is
     * set.
     */
    private int progress;
    /**
     * -1 means no maximum, in which case setProgress stores its argument directly as the
     * percentage.
     */
    private int max;
    private int progressBarWidth;

    private Paint backgroundPaint;
    private Paint progressPaint;

    /**
     * Ring rectangle inside the padding, set in onSizeChanged. The stroke is centred on it, so
     * half the bar width lies outside it.
     */
    private RectF arcBounds;

    private int viewWidth = 0;
    private int viewHeight = 0;


    /**
     * This constructor skips initFromAttributes and sets up the paints with the default colors,
     * bar width and max.
     */
    public CircularProgressBar(Context context) {
        super(context);
        backgroundColor = ContextCompat.getColor(context, android.R.color.darker_gray);
        progressColor = ContextCompat.getColor(context, android.R.color.holo_red_light);
        progressBarWidth = 20;
        max = -1;
        initPaints();
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(context, attrs);
    }

    /**
     * Reads colors, progress, bar width and max from the CircularProgressBar styleable
     * and sets up the paints.
     *
     * @param context
     * @param attrs
     */
    void initFromAttributes(Context context, AttributeSet attrs) {

        // Both attribute constructors come here, so passing a null AttributeSet to either throws
        // IllegalArgumentException.
        if (attrs == null) {
            throw new IllegalArgumentException("Must have to pass the attributes");
        }

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable
                        .CircularProgressBar,
                0, 0);
        try {

            // indices into the CircularProgressBar styleable
            backgroundColor = attributes.getColor(2,
                    ContextCompat.getColor(getContext(), android.R.color.darker_gray));
            progressColor = attributes.getColor(1,
                    ContextCompat.getColor(getContext(), android.R.color.holo_red_light));
            progress = attributes.getInt(0, 0);
            progressBarWidth = attributes.getDimensionPixelSize(3,
                    20);
            max = attributes.getInt(4, -1);

        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            attributes.recycle();
        }

        initPaints();
    }

    /**
     * Creates the paints from the bar width and colors, and the arc bounds.
     */
    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(progressBarWidth);
        backgroundPaint.setColor(backgroundColor);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressBarWidth);
        progressPaint.setColor(progressColor);

        arcBounds = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a 200 by 200 view with 10 px padding gives bounds from (10, 10) to (190,
        // 190).
        arcBounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h -
                getPaddingBottom());
        viewWidth = w;
        viewHeight = h;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reset because the end dots below switch this paint to FILL, and without it the next
        // frame would draw the arc filled.
        progressPaint.setStyle(Paint.Style.STROKE);

        canvas.drawArc(arcBounds, 0, 360, false, backgroundPaint);

        // Integer math truncates: progress 25 gives 90 degrees, and progress 33 gives 118.
        int progressAngle = 360 * progress / 100;
        canvas.drawArc(arcBounds, 270, progressAngle, false, progressPaint);
        // Dot distance from the view centre, using twice the left padding for both sides. With
        // height 200 and padding 10 it is 90, matching the ring's centre line.
        int radius = (getHeight() - getPaddingLeft() * 2) / 2;

        progressPaint.setStyle(Paint.Style.FILL);
        // -90 degrees puts the start dot straight above the centre: sin is -1 and cos is 0, so it
        // lands at (w/2, h/2 - radius).
        double angleStart = Math.PI * -90 / 180;
        int yPosStart = (int) (radius * Math.sin(angleStart));
        int xPosStart = (int) (radius * Math.cos(angleStart));

        canvas.drawCircle(viewWidth / 2 + xPosStart, viewHeight / 2 + yPosStart,
                progressBarWidth / 2f, progressPaint);


        // The same 90 degree shift lines the end dot up with the arc's end: progress 25 gives 0
        // radians, placing the dot radius pixels to the right of the centre.
        double angleEnd = (progressAngle - 90) * (Math.PI / 180);
        int yPosEnd = (int) (radius * Math.sin(angleEnd));
        int xPosEnd = (int) (radius * Math.cos(angleEnd));

        canvas.drawCircle(viewWidth / 2 + xPosEnd, viewHeight / 2 + yPosEnd,
                progressBarWidth / 2f, progressPaint);
    }

    /**
     * The new color is stored and applied to the progress paint.
     */
    @ColorRes
    public void setProgressColor(int color) {
        this.progressColor = color;
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    @ColorRes
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }

    /**
     * The stored width is applied to the paints' stroke width.
     */
    public void setProgressBarWidth(int width) {
        this.progressBarWidth = width;
        backgroundPaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setProgress(int progress) {

        if (max != -1) {
            // Converts to a percentage with integer division, so 30 of max 60 stores 50. A max of
            // 0 throws ArithmeticException.
            this.progress = (progress * 100) / max;
        } else {
            this.progress = progress;
        }
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getProgressBarWidth() {
        return progressBarWidth;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Only later setProgress calls use the new max, and the stored percentage is not
        // recomputed.
        this.max = max;
        invalidate();
    }

    @Override
    public boolean performClick() {
        // Logs the view's resource entry name, or "No ID" when it has none, before the normal
        // click handling.
        CrashlyticsLoggingWrapper.logTextViewClick(getId() == View.NO_ID ? "No ID" :
                getResources().getResourceEntryName(getId()));
        return super.performClick();
    }
}
