package com.fenlazo.util.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Shows and hides views in one call. A null view is skipped.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** VISIBLE when visible, else INVISIBLE (the views keep their space). */
    public static void setVisible(boolean visible, View... views) {
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE, views);
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisibleOrGone(boolean visible, View... views) {
        setVisibility(visible ? View.VISIBLE : View.GONE, views);
    }

    /** Every view VISIBLE when visible, else INVISIBLE. */
    public static void setAllVisible(boolean visible, View... views) {
        setVisible(visible, views);
    }

    public static void setTextAppearance(TextView textView, int style) {
        if (textView != null) {
            TextViewCompat.setTextAppearance(textView, style);
        }
    }

    private static void setVisibility(int visibility, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
