/*
 * Draws each bar of an MPAndroidChart bar data set as a closed path with curved corners instead of
 * a plain rectangle. If the chart has bar shadows enabled, it first draws a rounded shadow behind
 * each bar that spans the full content height. drawDataSet fills the library's bar buffer from the
 * data set and converts those points to pixels with the axis transformer. It then walks the bars
 * four floats at a time, skipping bars left of the viewport and stopping at the first one past its
 * right edge. The constructor sets roundTop and roundBottom to true, so both ends get curved
 * corners.
 */
package com.dallenia.safepath.family.core.helpers.graph;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class RoundedBarRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {
    /**
     * Choose curved corners (true) or right-angle corners (false) on the bottom and top edges of
     * every bar path.
     */
    public final boolean roundBottom;
    public final boolean roundTop;
    /**
     * Scratch rectangle reused by every iteration of the shadow loop, so shadow drawing does not
     * allocate a RectF per entry.
     */
    public final RectF barBounds;

    public RoundedBarRenderer(com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.roundBottom = true;
        this.roundTop = true;
        this.barBounds = new RectF();
    }


    @Override
    public final void drawDataSet(Canvas canvas, com.github.mikephil.charting.data.BarDataSet dataSet, int index) {
        NullChecks.checkParameterNotNull(canvas, "c");
        int singleColor;
        YAxis.AxisDependency axisDependency = dataSet.getAxisDependency();
        com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider dataProvider = this.mChart;
        // This cast and the BarChart cast below assume the data provider is a BarChart; any other
        // provider throws ClassCastException here.
        com.github.mikephil.charting.charts.BarLineChartBase chart = (com.github.mikephil.charting.charts.BarLineChartBase) dataProvider;
        Transformer transformer = chart.getTransformer(axisDependency);
        this.mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        this.mBarBorderPaint.setStrokeWidth(0.0f);
        this.mShadowPaint.setColor(dataSet.getBarShadowColor());
        if (((BarChart) dataProvider).isDrawBarShadowEnabled()) {
            this.mShadowPaint.setColor(dataSet.getBarShadowColor());
            float barWidthHalf = dataProvider.getBarData().getBarWidth() / 2.0f;
            float phaseY = 1.0f;
            // With phaseY fixed at 1, ceil(n * 1) is n (5 entries give 5.0), so every entry is
            // visited.
            double entryCount = Math.ceil(dataSet.getEntryCount() * phaseY);
            if (entryCount > dataSet.getEntryCount()) {
                entryCount = dataSet.getEntryCount();
            }

            for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                float x = dataSet.getEntryForIndex(entryIndex).getX();
                // Horizontal bounds are in value units before transforming: x = 3 with bar width
                // 0.8 gives 2.6 to 3.4.
                barBounds.left = x - barWidthHalf;
                barBounds.right = x + barWidthHalf;
                transformer.rectValueToPixel(barBounds);
                if (!this.mViewPortHandler.isInBoundsLeft(barBounds.right)) {
                    continue;
                }
                // The break assumes entries are in ascending x order, so once one shadow starts
                // past the right edge, all later ones do too.
                if (!this.mViewPortHandler.isInBoundsRight(barBounds.left)) {
                    break;
                }

                // Top and bottom come from the content rect after the transform, so the shadow
                // always fills the full plot height whatever the entry value.
                barBounds.top = this.mViewPortHandler.getContentRect().top;
                barBounds.bottom = this.mViewPortHandler.getContentRect().bottom;
                // The corner radius is barWidthHalf as given in value units; it is not passed
                // through the transformer.
                canvas.drawRoundRect(barBounds, barWidthHalf, barWidthHalf, this.mShadowPaint);
            }
        }
        // Buffers are created lazily, one per data set, so index must be a valid data set
        // position.
        if (this.mBuffers == null) {
            initBuffers();
        }
        com.github.mikephil.charting.buffer.BarBuffer buffer = this.mBuffers[index];
        // Phases fixed at 1 feed bars at full height whatever the animator's progress, and the
        // next lines feed them non-inverted whatever the axis reports.
        buffer.setPhases(1.0f, 1.0f);
        chart.isInverted(dataSet.getAxisDependency());
        buffer.setInverted(false);
        buffer.setBarWidth(dataProvider.getBarData().getBarWidth());
        buffer.feed(dataSet);
        // After feed, the buffer holds four floats per bar (left, top, right, bottom), which
        // pointValuesToPixel converts to pixels in place.
        float[] bufferPoints = buffer.buffer;
        transformer.pointValuesToPixel(bufferPoints);
        if (dataSet.getColors().size() == 1) {
            singleColor = 1;
        } else {
            singleColor = 0;
        }
        if (singleColor != 0) {
            this.mRenderPaint.setColor(dataSet.getColors().get(0).intValue());
        }
        // pointIndex / 4 is the bar number.
        for (int pointIndex = 0; pointIndex < bufferPoints.length; pointIndex += 4) {
            ViewPortHandler viewPort = this.mViewPortHandler;
            int rightIndex = pointIndex + 2;
            if (viewPort.isInBoundsLeft(bufferPoints[rightIndex])) {
                if (!this.mViewPortHandler.isInBoundsRight(bufferPoints[pointIndex])) {
                    // Returning here ends the whole method, not just this bar, once a bar starts
                    // past the viewport's right edge.
                    return;
                }
                // With 3 colors, pointIndex 16 is bar 4 and takes color 4 % 3 = 1.
                if (singleColor == 0) {
                    // Colors are reused when there are more bars than colors
                    this.mRenderPaint.setColor(dataSet.getColors().get((pointIndex / 4) % dataSet.getColors().size()).intValue());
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
                // The path's bottom sits 2 px above the buffer bottom, and the height is clamped
                // at 0 for bars shorter than that.
                float height = (bottom - radius) - top;
                if (height < 0.0f) {
                    height = 0.0f;
                }
                // Each corner is half the bar width wide, so centerX below is always 0 and the
                // straight horizontal runs have zero length.
                float topRight = width > 0.0f ? width / radius : 0.0f;
                float bottomRight = topRight;
                float bottomLeft = bottomRight;
                float topLeft = topRight;
                // For left 100, right 120, top 50, bottom 150: width 20, height 98, so each corner
                // is 10 wide and 20 / 2 * 1.2 = 12 tall, and the vertical run is 98 - 24 = 74. The
                // outline then spans y 50 to 148.
                float rXTop = (height > width ? width / radius : height / radius) * radiusPercent;
                float rYBottom = rXTop;
                float rYTop = rXTop;
                float centerX = width - (topLeft * radius);
                // When the height is below the width, each corner is 0.6 of the height tall, so
                // this run is -0.2 of the height and the sides step back up.
                float centerYLeft = height - (rYTop * radius);
                float centerYRight = centerYLeft;
                float centerXBottom = centerX;
                // Outline starts on the right edge below the top-right corner
                path.moveTo(right, top + rYTop);
                // Going counter-clockwise from the top-right, each corner is either a quadratic
                // curve or two straight legs of the same size.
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
                canvas.drawPath(path, this.mRenderPaint);
            }
        }
    }
}
