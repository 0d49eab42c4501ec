/*
 * Supplies view outlines for shadows and clipping by switching on a kind code fixed at
 * construction, with source holding the object that kind reads its shape from. Each getOutline
 * call casts source to the type its kind expects, so kind and source must be paired correctly or a
 * ClassCastException follows. When a case finds no usable shape it leaves the outline untouched,
 * except the chip case, which makes the outline fully transparent.
 */
package com.avast.android.ui.view;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.shape.a0;
import com.google.android.material.shape.y;
import com.google.android.material.shape.z;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Outline provider whose shape is picked by {@code kind}: 0 an oval in a fixed rect, 1 a chip's drawable,
 * 2 a rounded rect, 3 a path, anything else a circle sized to a circular image.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final int kind;
    public final Object source;

    public ShapeOutlineProvider(RectF rect) {
        this.kind = 0;
        NullChecks.checkNotNullParameter(rect, "rect");
        // The int casts truncate toward zero, so a RectF of (0.7, 1.2, 10.9, 20.5) becomes Rect
        // (0, 1, 10, 20); the Rect is built once and reused on every outline request.
        this.source = new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }

    /**
     * Nothing checks that source matches kind here; for example kind 1 needs a Chip, and a
     * mismatch surfaces only later as a cast failure in getOutline.
     */
    public ShapeOutlineProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(view, "view");
                NullChecks.checkNotNullParameter(outline, "outline");
                outline.setOval((Rect) this.source);
                return;
            case 1:
                com.google.android.material.chip.d drawable = ((Chip) this.source).e_2;
                if (drawable != null) {
                    drawable.getOutline(outline);
                    return;
                } else {
                    // With no chip drawable the outline is made fully transparent instead of left
                    // as is.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 2:
                z roundRectDelegate = (z) this.source;
                // The rounded rect is applied only when c is set and the bounds are non-empty;
                // otherwise the outline keeps whatever it already held.
                if (roundRectDelegate.c != null && !roundRectDelegate.d.isEmpty()) {
                    RectF bounds = roundRectDelegate.d;
                    // The float bounds are truncated to ints for setRoundRect, while the radius g
                    // is passed through unchanged.
                    outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, roundRectDelegate.g);
                    return;
                }
                return;
            case 3:
                y pathDelegate = (a0) this.source;
                if (!pathDelegate.e.isEmpty()) {
                    outline.setPath(pathDelegate.e);
                    return;
                }
                return;
            default:
                if (outline != null) {
                    // The value f is used as both width and height, so the outline is a circle
                    // anchored at the view's top-left corner.
                    int size = ((CircularImageView) this.source).f;
                    outline.setOval(0, 0, size, size);
                    return;
                }
                return;
        }
    }
}
