/*
 * An image view that spins its drawable endlessly in discrete jumps instead of turning smoothly.
 * The number of steps and the duration of one turn come from XML attributes. The rotation is built
 * only after the first global layout, once the measured size is known for a padded pivot, and it
 * starts or stops as visibility changes.
 */
package com.fenlazo.ring.commons.ui.cni;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenlazo.ring.commons.ui.R;

/**
 * Rotating progress widget that turns in a fixed number of discrete steps.
 */
public class SteppedProgressView extends AppCompatImageView {
    public int frameCount;
    public int progressDuration;
    public Animation animation;

    public SteppedProgressView(Context context) {
        super(context);
        readAttributes(null);
    }

    public SteppedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public SteppedProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    /**
     * frameCount defaults to 8 steps and progressDuration to 800 ms per full turn. Rotation is
     * tried straight away and only proceeds if the view is visible.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray customAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.SteppedProgressView);

        frameCount = customAttrs.getInt(R.styleable.SteppedProgressView_frameCount, 8);
        progressDuration = customAttrs.getInt(R.styleable.SteppedProgressView_progress_duration, 800);

        customAttrs.recycle();
        startRotation();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any value other than VISIBLE, both INVISIBLE and GONE, stops the animation.
        if(visibility == View.VISIBLE) {
            startRotation();
        } else {
            clearAnimation();
        }
    }

    public void startRotation() {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        // With no animation yet, this waits for a layout pass so the measured size is valid. The
        // listener removes itself, builds the animation and calls back in, which then takes the
        // else branch.
        if (animation == null) {
            ViewTreeObserver observer = getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    ViewTreeObserver observer = getViewTreeObserver();
                    observer.removeOnGlobalLayoutListener(this);

                    animation = createRotateAnimation(frameCount, progressDuration);
                    startRotation();
                }
            });
        } else {
            startAnimation(animation);
        }
    }

    public Animation createRotateAnimation(final int frameCount, final int duration) {
        Animation animation;
        // With no padding, the pivot is the view's center in relative units. Otherwise the pivot
        // is the center of the padded content area in pixels.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0 && getPaddingTop() == 0 && getPaddingBottom() == 0) {
            animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {

            // Example: width 100 with padding left 10 and right 30 gives (100 − 40) / 2 + 10 = 40.
            float pivotX = (getMeasuredWidth() - (getPaddingLeft() + getPaddingRight())) / 2.0f + getPaddingLeft();
            float pivotY = (getMeasuredHeight() - (getPaddingTop() + getPaddingBottom())) / 2.0f + getPaddingTop();
            animation = new RotateAnimation(0, 360, RotateAnimation.ABSOLUTE, pivotX, RotateAnimation.ABSOLUTE, pivotY);
        }

        animation.setDuration(duration);
        animation.setRepeatCount(RotateAnimation.INFINITE);
        animation.setInterpolator(new Interpolator() {


            @Override
            public float getInterpolation(float input) {
                // Quantizes progress to whole steps. With 8 frames, input 0.3 gives floor(2.4) / 8
                // = 0.25, which is 90°. The angle jumps in 45° steps, and over 800 ms each step
                // holds for 100 ms.
                return (float) Math.floor(input * frameCount) / frameCount;
            }
        });
        return animation;
    }
}
