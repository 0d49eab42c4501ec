/*
 * Returns a drawable's optical insets through the Insets-returning call added in API 29.
 */
package androidx.appcompat.widget;

import android.graphics.Insets;
import android.graphics.drawable.Drawable;

public abstract class DrawableInsetsApi29 {
    public static Insets getOpticalInsets(Drawable drawable) {
        return drawable.getOpticalInsets();
    }
}
