/*
 * Renders horizontal y-axis grid lines the way the base renderer does, but can leave out the first
 * transformed position; fromStart makes that choice once per instance.
 */
package com.dallenia.safepath.family.core.component.callandtext.compoundgraph;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class LimitLineRenderer extends YAxisRenderer {
    public final boolean fromStart;

    /**
     * @param fromStart whether the first grid line is drawn as well
     */
    public LimitLineRenderer(
            final ViewPortHandler viewPortHandler,
            final YAxis limitLine,
            final Transformer trans,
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
    public final void renderGridLines(final Canvas c) {
        final YAxis l = this.mYAxis;
        if (!l.isEnabled()) return;
        if (!l.isDrawGridLinesEnabled()) return;
        final int clipRestoreCount = c.save();
        final RectF clipRect = this.mGridClippingRect;
        clipRect.set(mViewPortHandler.getContentRect());
        // A negative vertical inset grows the clip by the grid line width above and below, so a
        // line lying on the content edge is not cut in half.
        clipRect.inset(0.0f, -mAxis.getGridLineWidth());
        c.clipRect(clipRect);
        final float[] pts = this.getTransformedPositions();
        final Paint paint = this.mGridPaint;
        paint.setColor(l.getGridColor());
        paint.setStrokeWidth(l.getGridLineWidth());
        paint.setPathEffect(l.getGridDashPathEffect());
        final Path line = mRenderGridLinesPath;
        line.reset();
        // pts holds flattened x,y pairs, so stepping by 2 visits one grid position per pass;
        // starting at 2 skips the first pair, so with 5 positions only 4 lines are drawn.
        for (int i = fromStart ? 0 : 2; i < pts.length; i += 2) {
            this.linePath(line, i, pts);
            c.drawPath(line, paint);
            line.reset();
        }
        // Returns the canvas to the state saved before clipping, so later drawing is not clipped.
        c.restoreToCount(clipRestoreCount);
    }
}
