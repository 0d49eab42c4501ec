package lib.common.android.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Small helpers of the UI kit: density-independent sizes in pixels and colours from resources.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** The size in pixels of the given number of dp on this context's display. */
    public static float toPixels(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** The colour of the given colour resource, without a theme. */
    public static int getColor(Resources resources, int colorRes) {
        return resources.getColor(colorRes, null);
    }
}
