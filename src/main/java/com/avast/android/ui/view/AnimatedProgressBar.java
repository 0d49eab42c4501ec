/*
 * Lets callers work on their own progress scale while the ProgressBar itself runs from 0 to 1000,
 * converting with integer math in both directions. animateProgress moves the bar to a new value
 * over 250 ms using one reused ObjectAnimator, and restarts from the current internal value if
 * called mid-animation. The color setters tint the progress layer and the background layer. The
 * caller-scale max, the value and the visibility survive state save and restore.
 */
package com.avast.android.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;

public class AnimatedProgressBar extends ProgressBar {
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * This field is initialised after the superclass constructor but before setMax(1000), so it
     * captures the ProgressBar's max from XML or its default and remains the caller's scale. A max
     * of 0 makes the conversions below divide by zero.
     */
    public int max = getMax();
    public ObjectAnimator animator;
    public android.animation.ValueAnimator.AnimatorUpdateListener updateListener;

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // We are working with internal progressbar value using max of 1000.
        setMax(1000);
    }

    public int getProgressBarMax() {
        return max;
    }

    public int getProgressBarValue() {
        // Converts back with truncation: with max 3, a value of 1 is stored as 333 and read back
        // as 333 * 3 / 1000 = 0.
        return getProgressBarInternalValue() * max / 1000;
    }

    public void setProgressBarMax(int max) {
        this.max = max;
    }

    public void setProgressBarValue(int progress) {
        // With max 100, a value of 40 is stored as 40 * 1000 / 100 = 400. The product overflows
        // int for values above about 2.1 million, and nothing clamps the result here.
        setProgress(progress * 1000 / this.max);
    }

    private int getProgressBarInternalValue() {
        return getProgress();
    }

    public void setProgressBarVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void setProgressColor(@ColorInt int color) {
        Drawable progressDrawable = getProgressDrawable();

        if (progressDrawable != null) {
            // mutate keeps the color filter on this bar's drawable rather than on others that
            // share its constant state.
            Drawable d = progressDrawable.mutate();
            Drawable progressDrawableToSet = null;
            if (d instanceof LayerDrawable) {
                progressDrawableToSet = ((LayerDrawable) d).findDrawableByLayerId(android.R.id.progress);
            }

            // Without a progress layer, the whole drawable is tinted.
            if (progressDrawableToSet == null) {
                progressDrawableToSet = d;
            }
            if (progressDrawableToSet != null) {
                progressDrawableToSet.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    public void setProgressBackgroundColor(@ColorInt int color) {
        Drawable progressDrawable = getProgressDrawable();

        if (progressDrawable != null) {
            Drawable d = progressDrawable.mutate();
            Drawable progressDrawableToSet = null;
            if (d instanceof LayerDrawable) {
                progressDrawableToSet = ((LayerDrawable) d).findDrawableByLayerId(android.R.id.background);
            }

            // Unlike setProgressColor, there is no fallback here: a drawable without a background
            // layer is left unchanged.
            if (progressDrawableToSet != null) {
                progressDrawableToSet.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    public final void animateProgress(int progress) {
        if (animator == null) {
            animator = new ObjectAnimator();
            animator.setTarget(this);
            // Drives the ProgressBar's own progress property, so the animated values are on the 0
            // to 1000 scale.
            animator.setPropertyName("progress");
            animator.setDuration(250L);
            animator.setInterpolator(decelerateInterpolator);
        }

        // Cancelling first lets the new animation start from wherever the bar currently is.
        if (animator.isStarted()) {
            animator.cancel();
        }

        if (updateListener != null) {
            animator.removeUpdateListener(updateListener);
            updateListener = null;
        }

        // Clamped only from above: with max 100, a value of 150 gives 1500 and ends at 1000.
        // Negative results are not clamped.
        int end = Math.min(progress * 1000 / this.max, 1000);

        animator.setIntValues(getProgressBarInternalValue(), end);

        animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (animator != null) {
            animator.removeAllUpdateListeners();
            // end jumps to the final value and stops the animator, so no animation keeps updating
            // a detached view.
            animator.end();
        }
    }

    @Override
    public final void onRestoreInstanceState(final Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Max is restored before the value because setProgressBarValue divides by it. The value is
        // applied at once, not animated.
        setProgressBarMax(savedState.max);
        setProgressBarValue(savedState.progress);
        setProgressBarVisible(savedState.visible);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        final SavedState state = new SavedState(superState);
        state.max = getProgressBarMax();
        state.progress = getProgressBarValue();
        state.visible = getVisibility() == VISIBLE;

        return state;
    }
}
