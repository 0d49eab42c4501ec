package com.dallenia.safepath.family.core.component.callandtext.compoundgraph;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.s;
import com.github.mikephil.charting.utils.h;
import com.github.mikephil.charting.utils.j;

/**
 * Grid line renderer that can leave out the first line.
 */
public final class LimitLineRenderer extends com.github.mikephil.charting.renderer.g {
    public final boolean fromStart;

    /**
     * @param fromStart whether the first grid line is drawn as well
     */
    public LimitLineRenderer(
            final j viewPortHandler,
            final s limitLine,
            final h trans,
            final boolean fromStart
    ) {
        super(viewPortHandler, limitLine, trans);
        this.fromStart = fromStart;
    }

    /**
     * Renders the grid lines, skipping the first one unless {@link #fromStart} is set
     *
     * @param c the canvas for drawing
     */
    @Override
    public final void H(final Canvas c) {
        final s l = this.i_2;
        if (!l.a) return;
        if (!l.q) return;
        final int clipRestoreCount = c.save();
        final RectF clipRect = this.k;
        clipRect.set(((j) b_2).b);
        // The clip is widened vertically by the line width so lines on the content edges are not
        // cut in half.
        clipRect.inset(0.0f, -c_2.h);
        c.clipRect(clipRect);
        final float[] pts = this.D();
        final Paint paint = this.e_2;
        paint.setColor(l.g);
        paint.setStrokeWidth(l.h);
        paint.setPathEffect(l.u);
        final Path line = j;
        line.reset();
        // pts holds x,y pairs, one per grid line; starting at 2 skips the first line.
        for (int i = fromStart ? 0 : 2; i < pts.length; i += 2) {
            this.E(line, i, pts);
            c.drawPath(line, paint);
            line.reset();
        }
        // Undoes the clip applied above so later drawing on the canvas is not restricted.
        c.restoreToCount(clipRestoreCount);
    }
}
