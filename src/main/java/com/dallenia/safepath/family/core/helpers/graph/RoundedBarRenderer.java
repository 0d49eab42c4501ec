package com.dallenia.safepath.family.core.helpers.graph;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.q;
import com.github.mikephil.charting.utils.h;
import com.github.mikephil.charting.utils.j;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class RoundedBarRenderer extends com.github.mikephil.charting.renderer.b {
    public final boolean roundBottom;
    public final boolean roundTop;
    public final RectF barBounds;

    public RoundedBarRenderer(com.github.mikephil.charting.interfaces.dataprovider.a chart, com.github.mikephil.charting.animation.a animator, j viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.roundBottom = true;
        this.roundTop = true;
        this.barBounds = new RectF();
    }


    @Override
    public final void C(Canvas canvas, com.github.mikephil.charting.data.b dataSet, int index) {
        NullChecks.checkParameterNotNull(canvas, "c");
        int singleColor;
        q axisDependency = dataSet.d;
        com.github.mikephil.charting.interfaces.dataprovider.a dataProvider = this.g;
        com.github.mikephil.charting.charts.c chart = (com.github.mikephil.charting.charts.c) dataProvider;
        h transformer = chart.f(axisDependency);
        this.k.setColor(dataSet.w);
        this.k.setStrokeWidth(0.0f);
        this.j.setColor(dataSet.v);
        if (((BarChart) dataProvider).W0) {
            this.j.setColor(dataSet.v);
            float barWidthHalf = dataProvider.getBarData().j / 2.0f;
            float phaseY = 1.0f;
            // phaseY is fixed at 1, so every entry gets a shadow, and the clamp keeps the count
            // within the entry list size.
            double entryCount = Math.ceil(dataSet.o.size() * phaseY);
            if (entryCount > dataSet.o.size()) {
                entryCount = dataSet.o.size();
            }

            for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                float x = ((com.github.mikephil.charting.data.c) dataSet.b(entryIndex)).c;
                barBounds.left = x - barWidthHalf;
                barBounds.right = x + barWidthHalf;
                transformer.h(barBounds);
                // Shadows wholly left of the viewport are skipped, and the loop stops at the first
                // one past the right edge, which assumes entries are sorted by x.
                if (!((j) this.b_2).a(barBounds.right)) {
                    continue;
                }
                if (!((j) this.b_2).b(barBounds.left)) {
                    break;
                }

                barBounds.top = ((j) this.b_2).b.top;
                barBounds.bottom = ((j) this.b_2).b.bottom;
                canvas.drawRoundRect(barBounds, barWidthHalf, barWidthHalf, this.j);
            }
        }
        // The bar buffers are created lazily on the first draw, and index must be a valid data set
        // position.
        if (this.i_2 == null) {
            B();
        }
        com.github.mikephil.charting.buffer.a buffer = this.i_2[index];
        buffer.c = 1.0f;
        buffer.d = 1.0f;
        chart.g(dataSet.d);
        buffer.e = false;
        buffer.f = dataProvider.getBarData().j;
        buffer.a(dataSet);
        float[] bufferPoints = buffer.b;
        transformer.e(bufferPoints);
        if (dataSet.a.size() == 1) {
            singleColor = 1;
        } else {
            singleColor = 0;
        }
        if (singleColor != 0) {
            this.d.setColor(((Integer) dataSet.a.get(0)).intValue());
        }
        // The buffer holds four values per bar (left, top, right, bottom), so the index steps by 4
        // and pointIndex / 4 is the bar number.
        for (int pointIndex = 0; pointIndex < bufferPoints.length; pointIndex += 4) {
            j viewPort = (j) this.b_2;
            int rightIndex = pointIndex + 2;
            if (viewPort.a(bufferPoints[rightIndex])) {
                if (!((j) this.b_2).b(bufferPoints[pointIndex])) {
                    // Returning here ends drawing for this whole data set once a bar begins past
                    // the right edge of the viewport.
                    return;
                }
                if (singleColor == 0) {
                    // Colors are reused when there are more bars than colors
                    this.d.setColor(((Integer) dataSet.a.get((pointIndex / 4) % dataSet.a.size())).intValue());
                }

                RectF rect = new RectF(bufferPoints[pointIndex], bufferPoints[pointIndex + 1], bufferPoints[rightIndex], bufferPoints[pointIndex + 3]);

                float top = rect.top;
                float left = rect.left;
                float right = rect.right;
                float bottom = rect.bottom;

                float radius = 2;

                float radiusPercent = 1.2f;


                Path path = new Path();
                float width = right - left;
                // Height leaves out the radius and is clamped at zero, so bars shorter than 2
                // units still give a valid path.
                float height = (bottom - radius) - top;
                if (height < 0.0f) {
                    height = 0.0f;
                }
                // The horizontal corner size is half the bar width: a width of 20 gives 10.
                float topRight = width > 0.0f ? width / radius : 0.0f;
                float bottomRight = topRight;
                float bottomLeft = bottomRight;
                float topLeft = topRight;
                // The vertical corner size is 1.2 times half the smaller of width and height, e.g.
                // width 20 and height 50 give 12.
                float rXTop = (height > width ? width / radius : height / radius) * radiusPercent;
                float rYBottom = rXTop;
                float rYTop = rXTop;
                float centerX = width - (topLeft * radius);
                float centerYLeft = height - (rYTop * radius);
                float centerYRight = centerYLeft;
                float centerXBottom = centerX;
                // Outline starts on the right edge below the top-right corner
                path.moveTo(right, top + rYTop);
                // The top corners are curved only when roundTop is set; otherwise they are drawn
                // as square steps of the same size.
                if (roundTop) {
                    path.rQuadTo(0.0f, -rXTop, -bottomLeft, -rXTop);
                } else {
                    path.rLineTo(0.0f, -rYTop);
                    path.rLineTo(-bottomLeft, 0.0f);
                }
                path.rLineTo(-centerXBottom, 0.0f);
                if (roundTop) {
                    path.rQuadTo(-bottomRight, 0.0f, -bottomRight, rYBottom);
                } else {
                    path.rLineTo(-bottomRight, 0.0f);
                    path.rLineTo(0.0f, rYBottom);
                }
                path.rLineTo(0.0f, centerYRight);
                // The bottom corners are built the same way, curved only when roundBottom is set.
                if (roundBottom) {
                    path.rQuadTo(0.0f, rYBottom, bottomRight, rYBottom);
                } else {
                    path.rLineTo(0.0f, rYBottom);
                    path.rLineTo(bottomRight, 0.0f);
                }
                path.rLineTo(centerX, 0.0f);
                if (roundBottom) {
                    path.rQuadTo(bottomRight, 0.0f, bottomRight, -rYBottom);
                } else {
                    path.rLineTo(bottomRight, 0.0f);
                    path.rLineTo(0.0f, -rYBottom);
                }
                path.rLineTo(0.0f, -centerYLeft);
                path.close();
                canvas.drawPath(path, this.d);
            }
        }
    }
}
