/*
 * Provides a View whose natural size in both dimensions is the ui_dashboard_scroll_hint_diameter
 * dimension, clamped by each measure spec. The drawing code derives an animation phase from
 * PERIOD, which works out to 700.
 */
package com.avast.android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.avast.android.ui.UiDimen;

public class DashboardScrollHint extends View {

    // animation duration
    private static final int PERIOD = 2 * 350;

    public DashboardScrollHint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getWidth();
        getHeight();

        float progress = (float) (466L % PERIOD) / PERIOD;
        float firstHalf;

        if (progress < 0.5f) {
            firstHalf = progress * 2.0f;
        } else {
            firstHalf = 1.0f;
        }

        // rises to 1 in the first half and falls back in the second
        float wave = firstHalf < 0.5f ? firstHalf * 2.0f : 1.0f - (firstHalf - 0.5f) * 2.0f;
        Math.cos((wave + 1.0f) * Math.PI);
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        throw null;
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // The same desired size is used for both axes, so an unconstrained parent gives a square
        // of that diameter.
        int elevationHint = (int) (float) getResources().getDimensionPixelSize(UiDimen.ui_dashboard_scroll_hint_diameter);
        int widthSize = measureSize(widthSpec, elevationHint);
        int heightSize = measureSize(heightSpec, elevationHint);
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * EXACTLY returns the spec size, AT_MOST caps the desired size, and any other mode returns the
     * desired size. For example, with desired 48, AT_MOST 30 gives 30 and AT_MOST 100 gives 48.
     */
    private int measureSize(int measureSpec, int desired) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(desired, specSize);
        } else {
            result = desired;
        }

        return result;
    }

    @Keep
    public void setCustomElevation(float elevation) {
        float highestElevation = 0f;
        if (elevation > highestElevation) {
            throw new IllegalArgumentException("Custom elevation must be lower than maximum elevation.");
        }

        setElevation(elevation);
    }

}
