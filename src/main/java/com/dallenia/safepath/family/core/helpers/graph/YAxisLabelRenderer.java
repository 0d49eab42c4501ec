/*
 * Replaces the Y axis label drawing with one that picks the text alignment and x anchor from the
 * axis side and label position, then hands the transformed label positions to the library's
 * drawYLabels. On each call it first resets the label paint to a new anti-aliased black 10 dp
 * paint. If labels are drawn, it then overrides that paint's typeface, size and color with the
 * axis's own settings.
 */
package com.dallenia.safepath.family.core.helpers.graph;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class YAxisLabelRenderer extends YAxisRenderer {
    @Override
    public final void renderAxisLabels(Canvas canvas) {
        YAxis yAxis = this.mYAxis;
        // A new Paint is created on every call whenever the view port handler is set, so earlier
        // changes to mAxisLabelPaint do not carry over between draws.
        if (this.mViewPortHandler != null) {
            this.mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.mAxisLabelPaint.setColor(Color.BLACK);
            this.mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10.0f));
        }
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            float[] yLabelPositions = getTransformedPositions();
            // A null typeface selects the platform default, whatever typeface the axis is
            // configured with.
            this.mAxisLabelPaint.setTypeface(null);
            this.mAxisLabelPaint.setTextSize(yAxis.getTextSize());
            this.mAxisLabelPaint.setColor(yAxis.getTextColor());
            float xOffset = yAxis.getXOffset() * 1.5f;
            // If "A" measures 10 px high, the vertical offset is 4 plus the axis y offset.
            float yOffset = (Utils.calcTextHeight(this.mAxisLabelPaint, "A") / 2.5f) + yAxis.getYOffset();
            YAxis.AxisDependency dependency = yAxis.getAxisDependency();
            YAxis.YAxisLabelPosition labelPosition = yAxis.getLabelPosition();
            float positionX;
            // Left outside: left-aligned at content left minus the offset. Left inside:
            // right-aligned at left plus the offset. Right outside: right-aligned at content right
            // plus the offset. Right inside: left-aligned at right minus the offset.
            if (dependency == YAxis.AxisDependency.LEFT) {
                if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                    this.mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                    positionX = this.mViewPortHandler.getContentRect().left - xOffset;
                } else {
                    this.mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    positionX = this.mViewPortHandler.getContentRect().left + xOffset;
                }
            } else if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                this.mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                positionX = this.mViewPortHandler.getContentRect().right + xOffset;
            } else {
                this.mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                positionX = this.mViewPortHandler.getContentRect().right - xOffset;
            }

            drawYLabels(canvas, positionX, yLabelPositions, yOffset);
        }
    }

    public YAxisLabelRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        super(viewPortHandler, yAxis, transformer);
    }
}
