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
}
