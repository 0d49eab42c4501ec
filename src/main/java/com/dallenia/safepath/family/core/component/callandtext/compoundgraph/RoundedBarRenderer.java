package com.dallenia.safepath.family.core.component.callandtext.compoundgraph;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.q;
import com.github.mikephil.charting.utils.h;
import com.github.mikephil.charting.utils.i;
import com.github.mikephil.charting.utils.j;

/**
 * Bar renderer that draws every bar, shadow and empty-value marker as a rounded rectangle using
 * cornerRadius for both x and y radii.
 */
public final class RoundedBarRenderer extends com.github.mikephil.charting.renderer.b {
    public final float cornerRadius;
    public final float inset;
    public final Paint emptyBarPaint;

    /**
     * Sets the corner radius for this renderer and the color used for bars with no value
     *
     * @param cornerRadius The radius for the corners of the bars
     */
    public RoundedBarRenderer(
            final float cornerRadius,
            final BarChart chart,
            final com.github.mikephil.charting.animation.a animator,
            final j viewPortHandler,
            final int emptyBarBackgroundColor
    ) {
        super(chart, animator, viewPortHandler);
        this.cornerRadius = cornerRadius;

        // Inset applied to every drawn bar, including the "zero bar" drawn for bars with no value
        this.inset = 0F;
        this.emptyBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.emptyBarPaint.setColor(emptyBarBackgroundColor);
    }

    /**
     * Draws the data set, rendering the bars with rounded corners.
     *
     * @param canvas       The canvas where the data should be drawn
     * @param dataSet      The data set
     * @param dataSetIndex The data set index
     */
    @Override
    public final void C(final Canvas canvas, final com.github.mikephil.charting.data.b dataSet, final int dataSetIndex) {
        RectF barShadow = new RectF();

        final q axisDependency = dataSet.d;
        final h transformer = ((com.github.mikephil.charting.charts.c) this.g).f(axisDependency);

        this.k.setColor(dataSet.w);
        this.k.setStrokeWidth(i.c(0.0f));
        final float strokeWidth = i.c(2.0f);


        // Shadows span the full content height of the viewport, one bar width wide and centered on
        // the entry's x value.
        if (((BarChart) this.g).W0) {
            this.j.setColor(dataSet.v);
            float barWidth = this.g.getBarData().j;
            float barWidthHalf = barWidth / 2.0f;
            int i = 0;
            for (int count = (int) Math.min(
                    Math.ceil((float) (dataSet.o.size()) * 1f),
                    (float) dataSet.o.size()
            ); i < count; i++) {
                com.github.mikephil.charting.data.c e = (com.github.mikephil.charting.data.c) dataSet.b(i);
                float x = e.c;
                barShadow.left = x - barWidthHalf;
                barShadow.right = x + barWidthHalf;
                transformer.h(barShadow);
                // Same viewport culling as the bar loop: skip shadows off the left side, stop at
                // the first one past the right side.
                if (!((j) this.b_2).a(barShadow.right))
                    continue;
                if (!((j) this.b_2).b(barShadow.left))
                    break;
                barShadow.top = ((j) this.b_2).b.top;
                barShadow.bottom = ((j) this.b_2).b.bottom;
                canvas.drawRoundRect(barShadow, cornerRadius, cornerRadius, this.j);
            }
        }


        final com.github.mikephil.charting.buffer.a buffer = i_2[dataSetIndex];
        // Phases of 1 mean the buffer is filled with the full, unanimated bar geometry.
        buffer.c = 1.0f;
        buffer.d = 1.0f;
        ((com.github.mikephil.charting.charts.c) this.g).g(dataSet.d);
        buffer.e = false;
        buffer.f = this.g.getBarData().j;
        buffer.a(dataSet);
        transformer.e(buffer.b);
        final boolean isSingleColor = dataSet.a.size() == 1;
        if (isSingleColor) {
            this.d.setColor(((Integer) dataSet.a.get(0)).intValue());
        }

        // The buffer holds four floats per bar (left, top, right, bottom), so j / 4 is the entry
        // index and j + 2 is the right edge.
        for (int j = 0; j < buffer.b.length; j += 4) {
            // Bars whose right edge is left of the content area are skipped; the first bar whose
            // left edge is past the right side ends the loop, since later bars lie further right.
            if (!((j) this.b_2).a(buffer.b[j + 2])) continue;
            if (!((j) this.b_2).b(buffer.b[j])) break;
            // With several colors, bars cycle through them by entry index modulo the color count.
            if (!isSingleColor) this.d.setColor(((Integer) dataSet.a.get((j / 4) % dataSet.a.size())).intValue());

            float value = ((com.github.mikephil.charting.data.c) dataSet.b(j / 4)).a;
            // A zero value gives a bar with no height, so a thin strip of strokeWidth (2dp
            // converted to pixels) is drawn at its bottom in emptyBarPaint instead.
            if (value == 0f) {
                // Only the first data set draws the empty strip, so stacked or grouped data sets
                // do not paint it more than once over the same spot.
                if (dataSetIndex == 0) {
                    // This is the end of a bar with no value, lets draw a rounded rectangle at the bottom
                    float leftBarX = buffer.b[j];
                    float bottomBarY = buffer.b[j + 3];
                    float rightBarX = buffer.b[j + 2];
                    canvas.drawRoundRect(
                            leftBarX + inset,
                            bottomBarY - strokeWidth + inset,
                            rightBarX - inset,
                            bottomBarY - inset,
                            cornerRadius,
                            cornerRadius,
                            emptyBarPaint
                    );
                }
            } else {
                canvas.drawRoundRect(
                        buffer.b[j] + inset,
                        buffer.b[j + 1] + inset,
                        buffer.b[j + 2] - inset,
                        buffer.b[j + 3] - inset,
                        cornerRadius,
                        cornerRadius,
                        this.d
                );
            }
        }
    }
}
