/*
 * Holds the state of a scroll: start, current and final positions, duration, start time and start
 * velocity. Its deceleration is derived from screen density and a friction value. A static
 * initializer builds a 101-entry spline table once for all instances, by bisection, along with a
 * normalization factor for a viscous curve. The methods shown read this state and derive elapsed
 * time and current velocity from the stored start time, start velocity and deceleration.
 */
package com.fenlazo.ring.commons.ui.cni;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class Scroller {
    public float mDeceleration;

    public int mFinalX;
    public int mFinalY;
    /**
     * Screen density times 160; fixed once it is set in the constructor and reused by setFriction.
     */
    public final float mPhysicalScale;

    public static float viscousScale = 8.0f;
    public static float viscousNormalize;
    public static final float[] SPLINE_TABLE = new float[101];
    public int mCurrX;
    public int mCurrY;
    public int mDuration;
    public boolean mFinished = true;
    public float mStartVelocity;
    public int mStartX;
    public int mStartY;
    public long mStartTime;

    public Scroller(Context context)
    {
        this(context, null);
    }

    public Scroller(Context context, Interpolator interpolator)
    {
        this(context, interpolator, true);
    }

    /**
     * Uses the platform scroll friction; setFriction later recomputes mDeceleration with the same
     * formula.
     */
    public Scroller(Context context, Interpolator interpolator, boolean flywheel)
    {
        mPhysicalScale = context.getResources().getDisplayMetrics().density * 160.0F;
        mDeceleration = (mPhysicalScale * 386.0878F * ViewConfiguration.getScrollFriction());
    }

    // Precompute the spline table and the viscous-fluid normalization factor.
    static {
        Math.log(0.75);
        Math.log(0.9);
        float lower = 0.0F;
        // For each alpha = i/100, bisects x so that (0.6x + 0.4(1−x))·3x(1−x) + x³ lands within
        // 1e-5 of alpha, then stores 3x(1−x) + x³. lower carries over from the previous i, so each
        // search begins at the last root, because alpha only increases.
        for (int i = 0; i <= 100; i++) {
            float alpha = i / 100.0F;
            float upper = 1.0F;
            for (;;) {
                float x = (upper - lower) / 2.0F + lower;
                float oneMinusX = 1.0F - x;
                float coef = 3.0F * x * oneMinusX;
                float cube = x * x * x;
                float value = (0.6F * x + oneMinusX * 0.4F) * coef + cube;
                if (Math.abs(value - alpha) < 1e-05) {
                    SPLINE_TABLE[i] = (coef + cube);
                    break;
                }
                if (value > alpha) {
                    upper = x;
                } else {
                    lower = x;
                }
            }
        }
        // Forces the last entry to exactly 1 rather than leaving the bisected approximation.
        SPLINE_TABLE[100] = 1.0F;

        viscousScale = 8.0F;
        viscousNormalize = 1.0F;
        float scaled = viscousScale * 1.0F;
        // scaled is 8, so the second branch runs: e^(1−8) ≈ 0.000912, giving (0.999088 ×
        // 0.63212055) + 0.36787945 ≈ 0.99942. viscousNormalize therefore becomes about 1.00058.
        viscousNormalize = 1.0F / ((scaled < 1.0F
                ? scaled - (1.0F - (float) Math.exp(-scaled))
                : (1.0F - (float) Math.exp(1.0F - scaled)) * 0.63212055F + 0.36787945F) * viscousNormalize);
    }

    public int timePassed() {
        // The long difference is narrowed to int milliseconds.
        return (int) (AnimationUtils.currentAnimationTimeMillis() - mStartTime);
    }

    public float getCurrVelocity() {
        // The velocity falls linearly with elapsed milliseconds: start velocity minus
        // mDeceleration × elapsed / 2000.
        return mStartVelocity - mDeceleration * timePassed() / 2000.0f;
    }

    public final boolean isFinished()
    {
        return this.mFinished;
    }
    public final int getCurrX()
    {
        return this.mCurrX;
    }
    public final int getCurrY()
    {
        return this.mCurrY;
    }
    public final int getStartX()
    {
        return this.mStartX;
    }
    public final int getStartY()
    {
        return this.mStartY;
    }
    public final int getFinalX()
    {
        return this.mFinalX;
    }
    public final int getFinalY()
    {
        return this.mFinalY;
    }
    public final int getDuration()
    {
        return this.mDuration;
    }
    public void setFinalX(int newX)
    {
        // Moving a final position marks the scroll as unfinished again.
        this.mFinished = false;
        this.mFinalX = newX;
    }
    public void setFinalY(int newY)
    {
        this.mFinished = false;
        this.mFinalY = newY;
    }

    public final void setFriction(float friction) {
        this.mDeceleration = (mPhysicalScale * 386.0878F * friction);
    }
}
