/*
 * Gives a view a rounded-rectangle outline of its full size with the stored corner radius, at 0.25
 * alpha and shifted 4 pixels up; the platform uses this outline for the shadow.
 */
package com.dallenia.safepath.family.core.component;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundedOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (outline != null) {
            outline.setRoundRect(0, 0, view != null ? view.getWidth() : 0, view != null ? view.getHeight() : 0, radius);
            outline.setAlpha(0.25F);
            outline.offset(0, -4);
        }
    }
}
