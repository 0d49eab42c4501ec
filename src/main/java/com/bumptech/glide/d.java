package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;

/**
 * The app's display helpers that the shrinker moved into this package (not a part of Glide).
 */
public final class d {

    private d() {
    }

    /** The given density-independent pixels in pixels on the context's display. */
    public static float A0(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Turns the view round its centre, once a second and without end (the home base search's
     * spinner); clearAnimation() stops it.
     */
    public static void Q0(android.view.View view) {
        android.view.animation.RotateAnimation rotation = new android.view.animation.RotateAnimation(0f, 360f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000L);
        rotation.setRepeatCount(android.view.animation.Animation.INFINITE);
        rotation.setInterpolator(new android.view.animation.LinearInterpolator());
        view.startAnimation(rotation);
    }
}
