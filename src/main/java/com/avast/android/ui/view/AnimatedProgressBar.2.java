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

import androidx.swiperefreshlayout.widget.b;

public class AnimatedProgressBar extends ProgressBar {
    /**
     * This value is read from ProgressBar's max before the constructor calls setMax(1000). It is
     * the caller-facing maximum, while the internal scale is always 0..1000.
     */
    public int max = getMax();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public ObjectAnimator animator;
    public b updateListener;

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setMax(1000);
    }

    public final void animateProgress(final int newVal) {
        if (animator == null) {
            animator = new ObjectAnimator();
            animator.setTarget(this);
            animator.setPropertyName("progress");
            animator.setDuration(250);
            animator.setInterpolator(decelerateInterpolator);
        }

        // Cancelling first means the new animation starts from the current progress, not from the
        // old target.
        if (animator.isStarted()) {
            animator.cancel();
        }

        if (updateListener != null) {
            animator.removeUpdateListener(updateListener);
            updateListener = null;
        }

        // The target is scaled to 0..1000 and capped at 1000. For example, with max=200 and
        // newVal=50 the target is 250. A max of 0 throws ArithmeticException, and a large newVal
        // can overflow when multiplied by 1000.
        animator.setIntValues(getProgressBarInternalValue(), Math.min(newVal * 1000 / max, 1000));
        animator.start();
    }

    private int getProgressBarInternalValue() {
        return getProgress();
    }

    /**
     * Get maximum of ProgressBar
     *
     * @return maximum as int
     */
    public int getProgressBarMax() {
        return max;
    }

    /**
     * Get value of ProgressBar
     * This converts the internal value on the scale from 0 to 1000 back to the ProgressBar maximum
     *
     * @return value as int
     */
    public int getProgressBarValue() {
        // Integer division truncates. For example, internal 333 with max=10 gives 3.
        return getProgressBarInternalValue() * max / 1000;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            // end() jumps to the final value, so a detached view still keeps its target progress.
            animator.end();
        }

    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Max must be restored before the value, because setProgressBarValue divides by max.
        setProgressBarMax(ss.max);
        setProgressBarValue(ss.progress);
        setProgressBarVisible(ss.visible);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.max = getProgressBarMax();
        ss.progress = getProgressBarValue();
        ss.visible = getVisibility() == VISIBLE;

        return ss;
    }

    /**
     * Set progress background color
     *
     * @param backgroundColor int
     */
    public void setProgressBackgroundColor(int backgroundColor) {
        Drawable drawable = getProgressDrawable();

        // mutate drawable to differentiate it from drawables from other instances of the LayerDrawable
        if (drawable != null) {
            // mutate() keeps a color change from affecting other bars that share the same drawable
            // state.
            drawable = drawable.mutate();
        } else {
            return;
        }


        Drawable progressBackgroundDrawable = null;
        if (drawable instanceof LayerDrawable) {
            progressBackgroundDrawable = ((LayerDrawable) drawable).findDrawableByLayerId(android.R.id.background);
        }

        if (progressBackgroundDrawable != null) {
            progressBackgroundDrawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Set maximum of ProgressBar
     *
     * @param max int
     */
    public void setProgressBarMax(final int max) {
        this.max = max;
    }

    /**
     * Set ProgressBar value
     * The value is calculated to the internal scale from 0 to 1000
     *
     * @param value int
     */
    public void setProgressBarValue(final int value) {
        setProgress(value * 1000 / max);
    }

    /**
     * Set visibility of ProgressBar
     *
     * @param visible boolean
     */
    public void setProgressBarVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Set progress color
     *
     * @param progressColor set color of progress
     */
    public void setProgressColor(int progressColor) {
        Drawable drawable = getProgressDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
        } else {
            return;
        }

        Drawable progressDrawable = null;
        if (drawable instanceof LayerDrawable) {
            progressDrawable = ((LayerDrawable) drawable).findDrawableByLayerId(android.R.id.progress);
        }

        // A drawable that is not layered, or that has no progress layer, is tinted as a whole.
        if (progressDrawable == null) {
            progressDrawable = drawable;
        }

        if (progressDrawable != null) {
            progressDrawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
        }
    }
}
