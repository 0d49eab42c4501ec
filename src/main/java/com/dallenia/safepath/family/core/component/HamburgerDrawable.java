/*
 * Draws the standard drawer icon first and then paints a circle over it with the public paint
 * field. Nothing here assigns that field, so it has to be set before the drawable is drawn.
 */
package com.dallenia.safepath.family.core.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Drawer icon with an extra dot drawn near its lower right corner.
 */
public final class HamburgerDrawable extends DrawerArrowDrawable {
    public Paint paint;

    public HamburgerDrawable(Context context) {
        super(context);
    }

    @Override
    public final void draw(Canvas canvas) {
        NullChecks.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        // Circle geometry scales with the bounds: 40x40 bounds give a centre at (34, 30) and a
        // radius of 7.2.
        canvas.drawCircle(getBounds().width() * 0.85f, getBounds().height() * 0.75f, getBounds().width() * 0.18f, paint);
    }
}
